// Stand-in for WorkManager's ListenableWorker.Result (WorkManager is not served), under its R8 name.
package androidx.work;

public class m_2 {
}
