// Stand-in for an unidentified appcompat-internal interface R8 named h2_2 (two int callbacks).
package androidx.appcompat.widget;

public interface h2_2 {
    void b(int level);
    void c(int level);
}
