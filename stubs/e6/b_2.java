// Stand-in for a merged library interface with t(Throwable) (Glide's GlideExecutor.UncaughtThrowableStrategy role), under its R8 name.
package e6;

public interface b_2 {
    void t(Throwable throwable);
}
