// Stand-in for ShapeView's (com.hjq.shape) ITextColorStyleable: styleable index getters.
package styleable;

public interface TextStyleConfig {
    int getTextColor();
    int getTextStartColor();
    int getTextCenterColor();
    int getTextEndColor();
    int getTextPressedColor();
    int getTextFocusedColor();
    int getTextDisabledColor();
    int getTextCheckedColor();
    int getTextSelectedColor();
    int getTextStrokeSize();
    int getTextStrokeColor();
    int getTextGradientOrientation();
}
