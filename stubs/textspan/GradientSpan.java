// Stand-in for ShapeView (com.hjq.shape) gradient font span.
package textspan;

public class GradientSpan {
    public int[] colors;
    public int shadowColor;
    public float[] positions;
}
