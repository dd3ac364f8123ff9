// Stand-in for WorkManager's WorkManagerImpl: its Processor (startWork(id, runtimeExtras)).
package work;

public class Registry {
    public Processor registry;

    public interface Processor {
        void start(String id, Object runtimeExtras);
    }
}
