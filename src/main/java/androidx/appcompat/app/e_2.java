package androidx.appcompat.app;

// R8-merged holder with three slots. Kind 28: the binding of is_item_menu_list_details (an app shortcut in the
// island's control menu: d = root LinearLayoutCompat, e = CircleImageView icon, f = TextView name). Kind 29: the
// binding of is_item_menu_list_syscontrollers (a quick tile: d = root LinearLayoutCompat, e = LottieAnimationView
// icon, f = TextView name).
public final class e_2 {
    public final int kind;
    public Object d;
    public Object e;
    public Object f;

    public e_2(Object d, Object e, Object f, int kind, int unused) {
        this.kind = kind;
        this.d = d;
        this.e = e;
        this.f = f;
    }
}
