// Stand-in for Pangle's video file manager registry, under its R8 name.
package b3;

import java.util.concurrent.ConcurrentHashMap;

public class b_2 {
    public static final ConcurrentHashMap a = new ConcurrentHashMap();
}
