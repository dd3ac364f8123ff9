// Stand-in for com.xw.repo.BubbleSeekBar (woxingxiao's BubbleSeekBar library, not served here):
// a working seek bar built on android.widget.SeekBar. Its value runs from min to max, in sections when
// seekBySection/seekStepSection is set (else in steps of 1); it is configured from the layout
// (bsb_min, bsb_max, bsb_progress, bsb_section_count) or through getConfigBuilder()...build(), and it
// tells its OnProgressChangedListener as the library does: setProgress() and the end of a user's
// change call getProgressOnFinally. No bubble is drawn.
package com.xw.repo;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import com.gartatra.lntelli.lsland.R;

public class BubbleSeekBar extends FrameLayout {

    private final SeekBar seekBar;
    private float min;
    private float max;
    private float progress;
    private int sectionCount;
    private boolean bySection;
    private int trackColor;
    private int secondTrackColor;
    private int thumbColor;
    private boolean tracking;
    private boolean updating;
    private OnProgressChangedListener listener;

    public BubbleSeekBar(Context context) {
        this(context, null);
    }

    public BubbleSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BubbleSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Only bsb_min, bsb_max, bsb_progress and bsb_section_count are read; the library's
        // colour, text and section-mode attributes are ignored in this stub.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BubbleSeekBar, defStyleAttr, 0);
        min = a.getFloat(R.styleable.BubbleSeekBar_bsb_min, 0.0f);
        max = a.getFloat(R.styleable.BubbleSeekBar_bsb_max, 100.0f);
        progress = a.getFloat(R.styleable.BubbleSeekBar_bsb_progress, min);
        sectionCount = a.getInteger(R.styleable.BubbleSeekBar_bsb_section_count, 10);
        a.recycle();
        seekBar = new SeekBar(context);
        addView(seekBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int step, boolean fromUser) {
                if (updating) {
                    return;
                }
                progress = valueOf(step);
                if (listener != null) {
                    listener.onProgressChanged(BubbleSeekBar.this, getProgress(), getProgressFloat(), fromUser);
                    if (!tracking) {
                        listener.getProgressOnFinally(BubbleSeekBar.this, getProgress(), getProgressFloat(), fromUser);
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
                tracking = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
                tracking = false;
                if (listener != null) {
                    listener.getProgressOnActionUp(BubbleSeekBar.this, getProgress(), getProgressFloat());
                    listener.getProgressOnFinally(BubbleSeekBar.this, getProgress(), getProgressFloat(), true);
                }
            }
        });
        apply();
    }

    // sections of the track: the SeekBar's max
    private int steps() {
        if (bySection) {
            return Math.max(1, sectionCount);
        }
        // Outside section mode the range is cut into whole-number steps (0 to 100 gives 100 steps,
        // 0 to 0.5 gives 1), so progress snaps, where the library's thumb moves continuously.
        return Math.max(1, Math.round(max - min));
    }

    private float valueOf(int step) {
        return min + (max - min) * step / steps();
    }

    private void apply() {
        if (min > max) {
            float t = min;
            min = max;
            max = t;
        }
        progress = Math.max(min, Math.min(max, progress));
        updating = true;
        seekBar.setMax(steps());
        seekBar.setProgress(max == min ? 0 : Math.round((progress - min) * steps() / (max - min)));
        updating = false;
        if (trackColor != 0) {
            seekBar.setProgressBackgroundTintList(ColorStateList.valueOf(trackColor));
        }
        if (secondTrackColor != 0) {
            seekBar.setProgressTintList(ColorStateList.valueOf(secondTrackColor));
        }
        if (thumbColor != 0) {
            seekBar.setThumbTintList(ColorStateList.valueOf(thumbColor));
        }
    }

    void config(BubbleConfigBuilder builder) {
        min = builder.min;
        max = builder.max;
        progress = builder.progress;
        sectionCount = builder.sectionCount;
        bySection = builder.seekBySection || builder.seekStepSection;
        trackColor = builder.trackColor;
        secondTrackColor = builder.secondTrackColor;
        thumbColor = builder.thumbColor;
        apply();
        if (listener != null) {
            listener.onProgressChanged(this, getProgress(), getProgressFloat(), false);
            listener.getProgressOnFinally(this, getProgress(), getProgressFloat(), false);
        }
    }

    public BubbleConfigBuilder getConfigBuilder() {
        BubbleConfigBuilder builder = new BubbleConfigBuilder(this);
        builder.min = min;
        builder.max = max;
        builder.progress = progress;
        builder.sectionCount = sectionCount;
        builder.seekBySection = bySection;
        builder.trackColor = trackColor;
        builder.secondTrackColor = secondTrackColor;
        builder.thumbColor = thumbColor;
        return builder;
    }

    public float getMin() {
        return min;
    }

    public float getMax() {
        return max;
    }

    public int getProgress() {
        return Math.round(progress);
    }

    public float getProgressFloat() {
        return progress;
    }

    public void setProgress(float progress) {
        this.progress = progress;
        apply();
        // Progress is reset to the snapped step value, so 37.4 on a 0 to 100 bar becomes 37.0,
        // where the library keeps 37.4 outside section mode.
        this.progress = valueOf(seekBar.getProgress());
        if (listener != null) {
            listener.onProgressChanged(this, getProgress(), getProgressFloat(), false);
            listener.getProgressOnFinally(this, getProgress(), getProgressFloat(), false);
        }
    }

    public void setOnProgressChangedListener(OnProgressChangedListener onProgressChangedListener) {
        listener = onProgressChangedListener;
    }

    public interface OnProgressChangedListener {

        void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser);

        void getProgressOnActionUp(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat);

        void getProgressOnFinally(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser);
    }

    public abstract static class OnProgressChangedListenerAdapter implements OnProgressChangedListener {

        @Override
        public void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
        }

        @Override
        public void getProgressOnActionUp(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat) {
        }

        @Override
        public void getProgressOnFinally(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
        }
    }
}
