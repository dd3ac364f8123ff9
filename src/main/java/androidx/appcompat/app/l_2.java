package androidx.appcompat.app;

import android.graphics.ColorFilter;

import com.airbnb.lottie.SimpleColorFilter;
import com.airbnb.lottie.value.LottieFrameInfo;
import com.airbnb.lottie.value.SimpleLottieValueCallback;

// The tile icons' tint: a Lottie colour-filter callback with one colour (HeadsetBatteryHelper.applyColorFilter).
public final class l_2 implements SimpleLottieValueCallback<ColorFilter> {
    public final Object owner;
    public final int color;

    public l_2(Object owner, int color) {
        this.owner = owner;
        this.color = color;
    }

    @Override
    public ColorFilter getValue(LottieFrameInfo<ColorFilter> frameInfo) {
        return new SimpleColorFilter(color);
    }
}
