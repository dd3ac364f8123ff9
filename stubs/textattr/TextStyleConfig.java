// Stand-in for ShapeView (com.hjq.shape) ITextColorStyleable: the styleable indices of the text colours.
package textattr;

public interface TextStyleConfig {
    int textColor();
    int textColorPressed();
    int textColorChecked();
    int textColorDisabled();
    int textColorFocused();
    int textColorSelected();
    int textGradientStartColor();
    int textGradientCenterColor();
    int textGradientEndColor();
    int textShadowColor();
    int textStrokeColor();
    int textStrokeSize();
}
