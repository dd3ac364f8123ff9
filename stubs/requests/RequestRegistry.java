// Stand-in for an unidentified library request registry (active requests by group).
package requests;

import android.util.SparseArray;

public class RequestRegistry {
    public final SparseArray activeRequests = new SparseArray();
}
