// Stand-in for ShapeView's (com.hjq.shape) ITextColorStyleable, under its R8 name: styleable index getters.
package ia;

public interface c_2 {
    int B0();
    int M();
    int X();
    int Z();
    int b0();
    int d();
    int l();
    int o();
    int p0();
    int t0();
    int v0();
    int x();
}
