/*
 * A RecyclerView with no behaviour of its own. Its three constructors pass straight to
 * RecyclerView, and the two-argument one is the form that XML inflation calls.
 */
package widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

// The island's pager of big notification cards (irv_big).
public class BigRecyclerView extends RecyclerView {

    public BigRecyclerView(Context context) {
        super(context);
    }

    public BigRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BigRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
