/*
 * Receives insets changes and a view's clicks and long clicks; none of these methods return a
 * value.
 */
package app.listener;

import android.view.View;

import event.InsetsEvent;

public interface ViewCallback {
    void onInsetsChanged(InsetsEvent insets);
    void onViewClick(View view);
    void onViewLongClick(View view);
}
