// Stand-in for a merged provider interface with get() (Firebase datatransport / dagger Provider role), under its R8 name.
package s6;

public interface c_2 {
    Object get();
}
