package androidx.appcompat.widget;

// R8-merged view holder with seven slots (the app's drawer and home bindings in MainPageActivity; the incoming-call
// card binding in NotifyAdapter/ActionViewHolder).
public final class c4_2 {
    public Object a;
    public Object b;
    public Object c;
    public Object d;
    public Object e;
    public Object f;
    public Object g;
}
