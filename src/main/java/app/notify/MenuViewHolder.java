package app.notify;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import layouts.MainBinding;

public final class MenuViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final SelectControllersAdapter adapter;
    public final MainBinding binding;

    public MenuViewHolder(SelectControllersAdapter selectControllersAdapter, MainBinding mainBinding) {
        super((RelativeLayout) mainBinding.root);
        this.adapter = selectControllersAdapter;
        this.binding = mainBinding;
        ((RelativeLayout) mainBinding.root).setOnClickListener(this);
    }

    @Override
    public final void onClick(View view) {
        this.adapter.getClass();
    }
}
