// Stand-in for ShapeView's (com.hjq.shape) ICompoundButtonStyleable: styleable index getters.
package styleable;

public interface ButtonStyleConfig {
    int getButtonDrawable();
    int getButtonSelectedDrawable();
    int getButtonCheckedDrawable();
    int getButtonDisabledDrawable();
    int getButtonFocusedDrawable();
    int getButtonPressedDrawable();
}
