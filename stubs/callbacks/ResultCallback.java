// Stand-in for Pangle security SDK's result callback.
package callbacks;

public interface ResultCallback {
    void onResult(Object result);
}
