package androidx.recyclerview.widget;

import app.core.AppApplication;

// R8-merged OnScrollListener (target, kind). 1: the island's card pager settled on a card: remember it.
public final class m_2 extends RecyclerView.OnScrollListener {
    public final Object target;
    public final int kind;

    public m_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        AppApplication service = (AppApplication) target;
        if (newState == RecyclerView.SCROLL_STATE_IDLE && service.bigLayoutManager != null) {
            int position = service.bigLayoutManager.findFirstCompletelyVisibleItemPosition();
            if (position != RecyclerView.NO_POSITION) {
                service.shownPosition = position;
            }
        }
    }
}
