/*
 * Sets RecyclerView item offsets from one pixel spacing value. In mode 0, the item at adapter
 * position 0 gets spacing on all four sides, and every later item gets none on its left. Items
 * placed left to right are therefore separated by one gap rather than two. Any other mode puts
 * spacing on all four sides.
 */
package app.device;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {

    public final int spacing;
    public int mode;

    /**
     * The resource is resolved to whole pixels, and any mode other than 1 becomes 0; for example,
     * mode 2 gives 0.
     */
    public SpacingItemDecoration(Context context, int spacingResId,int mode) {
        this(context.getResources().getDimensionPixelSize(spacingResId),mode == 1 ? 1 : 0);
    }

    public SpacingItemDecoration(int spacing,int mode) {
        this.mode = mode;
        this.spacing = spacing;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        switch (this.mode) {
            case 0: {
                super.getItemOffsets(outRect, view, parent, state);
                // getChildAdapterPosition returns NO_POSITION (-1) for a view that is being
                // removed, so such a view gets the offsets of a non-first item.
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.set(spacing, spacing, spacing, spacing);
                } else {
                    outRect.set(0, spacing, spacing, spacing);
                }
                break;
            }

            case 1:
            default: {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.set(spacing, spacing, spacing, spacing);
            }
        }

    }
}
