// Stand-in for Firebase datatransport's merged clock class, under its R8 name.
package y7;

public final class c_2 {
    public final int kind;

    public c_2(int kind) {
        this.kind = kind;
    }
}
