// Stand-in for ShapeView (com.hjq.shape) multi font span.
package textspan;

public class CompositeSpan {
    public CompositeSpan(Object... spans) {
    }
}
