// Stand-in for ShapeView's (com.hjq.shape) ICompoundButtonStyleable, under its R8 name: styleable index getters.
package ia;

public interface a_2 {
    int D0();
    int a0();
    int f0();
    int g0();
    int j();
    int j0();
}
