// Stand-in for WorkManager's WorkDatabase (workSpecDao().getWorkSpec(id)); WorkManager is not served.
package androidx.work.impl;

import workspec.WorkSpecRecord;

public class WorkDatabase {
    /**
     * Always null, unlike WorkManager's DAO getters, so calling o on it throws
     * NullPointerException.
     */
    public WorkSpecDao n() {
        return null;
    }

    public interface WorkSpecDao {
        WorkSpecRecord o(String id);
    }
}
