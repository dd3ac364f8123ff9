// Stand-in for Pangle's video preload callback, under its R8 name.
package w2;

public interface a_2 {
}
