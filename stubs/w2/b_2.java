// Stand-in for Pangle's video preloader interface, under its R8 name.
package w2;

public interface b_2 {
}
