// Stand-in for WorkManager's Logger (get, debug, error, info; the calls take no message arguments), under its R8 name.
package androidx.work;

public class n_2 {
    /**
     * No method here logs anything, unlike WorkManager's Logger.
     */
    public static n_2 c() {
        return new n_2();
    }

    public void a() {
    }

    public void b() {
    }

    public void b(Throwable t) {
    }

    public void d(Throwable t) {
    }
}
