/*
 * Bare RecyclerView row holder whose binding field is left for its creator to assign after
 * construction.
 */
package app.notify;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ControllerViewHolder extends RecyclerView.ViewHolder {

    public androidx.appcompat.app.e_2 binding;
    public ControllerViewHolder(View itemView) {
        super(itemView);
    }
}
