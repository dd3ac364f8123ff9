// Stand-in for an unidentified library callback R8 placed in androidx.core.widget (one NestedScrollView method).
package androidx.core.widget;

public interface l_2 {
    void n(NestedScrollView view);
}
