// Stand-in for WorkManager's SettableFuture (set, setException, get).
package futures;

import java.util.concurrent.ExecutionException;

public interface Completer {
    boolean set(Object value);
    boolean setException(Throwable t);
    Object get() throws InterruptedException, ExecutionException;
}
