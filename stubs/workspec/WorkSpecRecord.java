// Stand-in for WorkManager's WorkSpec (id, hasConstraints).
package workspec;

public class WorkSpecRecord {
    public String id;

    /**
     * Always false; WorkSpec compares its constraints with NONE.
     */
    public boolean isEligible() {
        return false;
    }
}
