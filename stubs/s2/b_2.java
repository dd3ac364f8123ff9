// Stand-in for Pangle's video cache cleaner interface, under its R8 name.
package s2;

public interface b_2 {
}
