// Stand-in for WorkManager's internal WorkerWrapper (TAG, workSpec, worker, mInnerFuture, mResult, onWorkFinished).
package work;

import androidx.work.m_2;

import workspec.WorkSpecRecord;

public class WorkerWrapper {
    public static int logTag;
    public WorkSpecRecord workSpec;
    public Worker worker;
    public Object future;
    public m_2 result;

    /**
     * Does nothing; WorkManager's onWorkFinished records the outcome and notifies listeners.
     */
    public void cleanUp() {
    }

    public interface Worker {
        Object startWork();
    }
}
