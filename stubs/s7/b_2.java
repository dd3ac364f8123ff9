// Stand-in for a merged library interface (Firebase datatransport), under its R8 name; no members left.
package s7;

public interface b_2 {
}
