/*
 * Reads text color attributes from a TypedArray, using indices supplied by TextStyleConfig, and
 * applies them to one TextView. The constructor copies out a base color, optional per-state
 * colors, an optional two- or three-stop gradient, a shadow color and a stroke, so the TypedArray
 * is not needed afterwards. applyTextColor turns the state colors into a ColorStateList. When a
 * gradient or stroke is configured, it also resets the text with spans built by applyStyle.
 */
package app.textstyle;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.text.SpannableString;
import android.text.Spanned;
import android.widget.TextView;

import textspan.CompositeSpan;
import textspan.GradientSpan;
import textspan.StrokeSpan;

import textattr.TextStyleConfig;

/**
 * 专门处理文本色彩：
 * - textColor
 * - textColorPressed
 * - textColorChecked
 * - textColorDisabled
 * - textColorFocused
 * - textColorSelected
 * - textGradientStart / Center / EndColor
 * - Shadow
 * - Stroke
 */
final public class TextColorStyle {
    public final TextView textView;

    // #region 文本色
    public int textColor;
    /**
     * A null color means that state was not configured; it then gets no entry of its own, and the
     * final default entry with textColor covers it.
     */
    public Integer pressedColor, checkedColor, disabledColor, focusedColor, selectedColor;
    // #endregion

    // #region 渐变(textGradient)
    // 两色或三色；未配置时为 null
    public int[] gradientColors;
    // #endregion

    // #region 增强（shadow / stroke）
    public final int shadowColor; // 默认 0
    /**
     * Stroke stays off unless the color is nonzero and the width is positive, as hasStroke checks.
     */
    public int strokeColor;       // 默认 0
    public int strokeWidth;       // 默认 0
    // #endregion

    public TextColorStyle(TextView view, TypedArray ta, TextStyleConfig c) {
        this.textView = view;

        // ============ 色彩 ============
        // 构造器中直接读取 textColor
        textColor = ta.getColor(c.textColor(), view.getTextColors().getDefaultColor());

        // 下面各状态色：存在即赋值，没配置则用 textColor 兜底（在 applyTextColor 里做）
        if (ta.hasValue(c.textColorPressed()))   pressedColor   = ta.getColor(c.textColorPressed(),   textColor);
        // Unlike the other states, the checked index must also be positive before it is looked up.
        if (c.textColorChecked() > 0 && ta.hasValue(c.textColorChecked())) checkedColor   = ta.getColor(c.textColorChecked(),   textColor);
        if (ta.hasValue(c.textColorDisabled()))  disabledColor  = ta.getColor(c.textColorDisabled(),  textColor);
        if (ta.hasValue(c.textColorFocused()))   focusedColor   = ta.getColor(c.textColorFocused(),   textColor);
        if (ta.hasValue(c.textColorSelected()))   selectedColor  = ta.getColor(c.textColorSelected(),  textColor);

        // ============ 渐变 ============
        // 规则：start 和 end 为必须项; center 为可选。
        if (ta.hasValue(c.textGradientStartColor()) && ta.hasValue(c.textGradientEndColor())) {
            // 检查可选的 center 颜色是否存在
            if (ta.hasValue(c.textGradientCenterColor())) {
                // 如果存在，则设置为三色渐变
                gradientColors = new int[] {
                        ta.getColor(c.textGradientStartColor(), textColor),
                        ta.getColor(c.textGradientCenterColor(), textColor),
                        ta.getColor(c.textGradientEndColor(), textColor)
                };
            } else {
                // 如果不存在 center 颜色，则设置为双色渐变
                gradientColors = new int[] {
                        ta.getColor(c.textGradientStartColor(), textColor),
                        ta.getColor(c.textGradientEndColor(), textColor)
                };
            }
        }

        // ============ 阴影 ============
        shadowColor = ta.getColor(c.textShadowColor(), 0);

        // ============ 描边 ============
        if (ta.hasValue(c.textStrokeColor()))
            strokeColor = ta.getColor(c.textStrokeColor(), 0);
        // Converted to whole pixels, for example 1.5dp at density 2 gives 3px.
        if (ta.hasValue(c.textStrokeSize()))
            strokeWidth = ta.getDimensionPixelSize(c.textStrokeSize(), 0);
    }

    public final boolean hasGradient() {
        // The constructor only assigns arrays of length 2 or 3, so in practice the null check
        // decides.
        return gradientColors != null && gradientColors.length > 0;
    }

    public final boolean hasStroke() {
        // A stroke color of 0 counts as no stroke, so fully transparent black cannot be requested
        // as a stroke.
        return strokeColor != 0 && strokeWidth > 0;
    }

    /**
     * 将渐变、描边等富文本效果应用到文本中
     */
    public final SpannableString applyStyle(CharSequence text) {
        // A new SpannableString is built on each call. Spans cover the full length with
        // EXCLUSIVE_EXCLUSIVE, so text inserted at either edge is not styled.
        SpannableString sb = new SpannableString(text);

        GradientSpan grad = null;
        if (hasGradient()) {
            grad = new GradientSpan();
            grad.colors  = gradientColors;
            grad.shadowColor = shadowColor;
            grad.positions    = null;
        }

        StrokeSpan strokeSpan = null;
        if (hasStroke()) {
            strokeSpan = new StrokeSpan();
            strokeSpan.strokeColor = strokeColor;
            strokeSpan.strokeWidth = strokeWidth;
        }

        // 同时存在 → 用组合 Span
        if (grad != null && strokeSpan != null) {
            // When both effects are set, a single span covers the text instead of two overlapping
            // ones.
            CompositeSpan bundle = new CompositeSpan(strokeSpan, grad);
            sb.setSpan(bundle, 0, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else if (grad != null) {
            sb.setSpan(grad, 0, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else if (strokeSpan != null) {
            sb.setSpan(strokeSpan, 0, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // With neither effect set, the text comes back with no span added.
        return sb;
    }

    /** 仅应用颜色选择器。 */
    public final void applyTextColor() {
        Integer stSelected = selectedColor; // State Selected
        Integer stFocused = focusedColor; // State Focused
        Integer stDisabled = disabledColor; // State Disabled
        Integer stChecked = checkedColor; // State Checked
        Integer stPressed = pressedColor; // State Pressed

        ColorStateList csl;

        // 如果所有状态颜色都没有被设置，则使用一个简单的单色列表
        if (stPressed == null && stChecked == null && stDisabled == null && stFocused == null && stSelected == null) {
            csl = ColorStateList.valueOf(textColor);
        } else {
            // 定义所有可能的状态，最多 5 个状态 + 1 个默认状态 = 6
            int[][] states = new int[6][];
            int[] colors = new int[6];
            int index = 0;

            // 按优先级顺序添加每个状态
            if (stPressed != null) {
                states[index] = new int[]{ android.R.attr.state_pressed };
                colors[index] = stPressed;
                index++;
            }
            if (stChecked != null) {
                states[index] = new int[]{ android.R.attr.state_checked };
                colors[index] = stChecked;
                index++;
            }
            if (stDisabled != null) {
                // The negated attribute matches when the view is not enabled.
                states[index] = new int[]{ -android.R.attr.state_enabled };
                colors[index] = stDisabled;
                index++;
            }
            if (stFocused != null) {
                states[index] = new int[]{ android.R.attr.state_focused };
                colors[index] = stFocused;
                index++;
            }
            if (stSelected != null) {
                states[index] = new int[]{ android.R.attr.state_selected };
                colors[index] = stSelected;
                index++;
            }

            // 最后添加默认颜色状态
            states[index] = new int[]{};
            colors[index] = textColor;
            index++;

            // 如果实际使用的状态少于最大值，创建一个精确大小的数组
            if (index != 6) {
                int[][] finalStates = new int[index][];
                int[] finalColors = new int[index];
                System.arraycopy(states, 0, finalStates, 0, index);
                System.arraycopy(colors, 0, finalColors, 0, index);
                csl = new ColorStateList(finalStates, finalColors);
            } else {
                csl = new ColorStateList(states, colors);
            }
        }

        textView.setTextColor(csl);

        // 存在渐变或描边时，重新设置带样式的文本
        if (hasGradient() || hasStroke()) {
            // Uses the text the view holds right now, so text set on the view later does not
            // receive these spans.
            textView.setText(applyStyle(textView.getText()));
        }
    }
}
