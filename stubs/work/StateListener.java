// Stand-in for WorkManager's internal ExecutionListener (onExecuted).
package work;

public interface StateListener {
    void onStateChanged(String id, boolean needsReschedule);
}
