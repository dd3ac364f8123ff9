// Stand-in for ShapeView (com.hjq.shape) stroke font span.
package textspan;

public class StrokeSpan {
    public int strokeColor;
    public int strokeWidth;
}
