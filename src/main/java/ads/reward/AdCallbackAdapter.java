/*
 * Turns each ad paid event into analytics events and stored revenue counters, and for kind 5
 * applies a new height to a view being animated. onPaidEvent reads the currency, precision type
 * and micros from the AdValue and logs them. It logs again on the calendar day of first install,
 * then adds the micros to a lifetime total in MMKV and fires an event for each Remote Config
 * threshold the total crosses. It also keeps five running micros sums that are logged and reset to
 * zero once they reach 10000 to 50000 micros. What first and second hold depends on the
 * constructor and on kind.
 */
package ads.reward;

import app.device.AnalyticsTracker;
import app.device.AppConfig;
import app.device.RemoteConfigManager;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import app.core.AppContextHolder;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.tencent.mmkv.MMKV;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Calendar;
import java.util.Set;

import shape.anim.SlideFadeAnimator;

import app.util.StringUtils;

// Kind 16: the paid-event listener AdManager sets on every interstitial (ad revenue analytics).
// Kind 5: the size helper shape/anim/SlideFadeAnimator animates.
public final class AdCallbackAdapter implements OnPaidEventListener
{
    // Selects which of the behaviours this instance provides.
    public final int kind;
    /**
     * For paid events this is the ad unit string; for kind 5 it is the View whose layout height is
     * set.
     */
    public Object first;
    /**
     * For paid events this is the AnalyticsTracker that most logEvent calls go through; for kind 5
     * it is the SlideFadeAnimator.
     */
    public Object second;

    /**
     * Stores the objects without checking them, so the casts in onHeightChanged and onPaidEvent
     * throw ClassCastException if their types do not fit kind.
     */
    public AdCallbackAdapter(Object second, Object first, int kind) {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }

    /**
     * Kind 22 leaves second null, so onPaidEvent on such an instance would fail at its first
     * logEvent call; every other kind gets the default AnalyticsTracker.
     */
    public AdCallbackAdapter(String first, int kind) {
        this.kind = kind;
        if (kind != 22) {
            this.second = AnalyticsTracker.getDefault();
            this.first = first;
            return;
        }
        this.second = null;
        this.first = first;
    }

    /**
     * Divides by one million; wrapping the double in BigDecimal and unwrapping it returns the same
     * double, so 12345 micros gives 0.012345.
     */
    public static double microsToValue(double micros) {
        return new BigDecimal(micros / 1E06).doubleValue();
    }

    /**
     * Same division rounded to two decimals with exact ties going down, so 1234567 micros gives
     * 1.23 and 1238000 gives 1.24.
     */
    public static double microsToRoundedValue(double micros) {
        return new BigDecimal(micros / 1E06).setScale(2, RoundingMode.HALF_DOWN).doubleValue();
    }

    /**
     * Only kind 5 reacts. For direction "top" the container is shifted by original height minus
     * height and each child by the opposite amount, so the children stay in place as the container
     * shrinks from the top. With original 100 and height 60 the container moves 40 and each child
     * -40.
     */
    public final void onHeightChanged(int height) {
        switch (kind) {
            case 5: 
                if ("top".equals(((SlideFadeAnimator) second).config.direction)) {
                    if (((SlideFadeAnimator) second).view instanceof ViewGroup) {
                        for (int i = 0; i < ((ViewGroup) ((SlideFadeAnimator) second).view).getChildCount(); i++) {
                            ((ViewGroup) ((SlideFadeAnimator) second).view).getChildAt(i).setTranslationY(height - ((SlideFadeAnimator) second).originalHeight);
                        }
                    }
                    SlideFadeAnimator resizable = (SlideFadeAnimator) second;
                    resizable.view.setTranslationY(resizable.originalHeight - height);
                } else {
                    // The layout params are changed in place and then set again, and a layout is
                    // requested so that the new height is measured.
                    ViewGroup.LayoutParams layoutParams = ((View) first).getLayoutParams();
                    layoutParams.height = height;
                    ((View) first).setLayoutParams(layoutParams);
                    ((View) first).requestLayout();
                }
                return;
        }
    }

    /**
     * Runs on every paid ad callback. first must be a String and second an AnalyticsTracker.
     */
    @Override
    public final void onPaidEvent(AdValue value) {
        String adUnit = (String) first;
        String currencyCode = value.getCurrencyCode();
        int precisionType = value.getPrecisionType();
        long valueMicros = value.getValueMicros();
        // Carries currency, ad unit, converted value and precision type as text; the same bundle
        // may be logged a second time below.
        Bundle bundle = new Bundle();
        bundle.putString(StringUtils.decode("", ""), currencyCode);
        bundle.putString(StringUtils.decode("", ""), adUnit);
        bundle.putDouble(StringUtils.decode("", ""), microsToValue(valueMicros));
        bundle.putString(StringUtils.decode("", ""), String.valueOf(precisionType));
        ((AnalyticsTracker) second).logEvent(bundle, StringUtils.decode("", ""));
        // Compares the day of year and the year of first install with today's. The second event
        // goes out only when both match and the clock is past the install time.
        Context context = AppContextHolder.context;
        try {
            long firstInstallTime = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).firstInstallTime;
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(firstInstallTime);
            int installDay = calendar.get(Calendar.DAY_OF_YEAR);
            int installYear = calendar.get(Calendar.YEAR);
            long now = System.currentTimeMillis();
            calendar.setTimeInMillis(now);
            int today = calendar.get(Calendar.DAY_OF_YEAR);
            if (now > firstInstallTime && today == installDay && calendar.get(Calendar.YEAR) == installYear) {
                AnalyticsTracker.getInstance(context).logEvent(bundle, StringUtils.decode("", ""));
            }
        } catch (PackageManager.NameNotFoundException e) {
            // A missing package entry is rethrown unchecked, so none of the revenue counters below
            // are updated for this event.
            throw new RuntimeException(e);
        }
        RemoteConfigManager manager = RemoteConfigManager.getDefault();
        // Lifetime tracking runs only for positive values and only once Remote Config holds at
        // least one key.
        if (valueMicros > 0L) {
            FirebaseRemoteConfig remoteConfig = manager.remoteConfig;
            if (remoteConfig.getAll().keySet().size() > 0) {
                try {
                    // If the stored reset time falls on an earlier day or year, now is stored and
                    // the daily key is cleared. Any exception in this block is ignored so that the
                    // total still updates.
                    MMKV resetStore = AppConfig.store;
                    String resetTimeKey = AppConfig.resetTimeKey;
                    long lastReset = resetStore.decodeLong(resetTimeKey);
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTimeInMillis(lastReset);
                    int lastResetDay = calendar.get(Calendar.DAY_OF_YEAR);
                    int lastResetYear = calendar.get(Calendar.YEAR);
                    long now = System.currentTimeMillis();
                    calendar.setTimeInMillis(now);
                    int today = calendar.get(Calendar.DAY_OF_YEAR);
                    if (now > lastReset && (today - lastResetDay > 0 || calendar.get(Calendar.YEAR) > lastResetYear)) {
                        resetStore.encode(resetTimeKey, now);
                        resetStore.removeValueForKey(AppConfig.dailyKey);
                    }
                } catch (Exception e) {}
                String revenueKey = AppConfig.revenueKey;
                MMKV revenueStore = AppConfig.store;
                // The total is kept as long micros so that sums stay exact; doubles are used only
                // for the threshold comparison.
                long previousMicros = revenueStore.decodeLong(revenueKey);
                long totalMicros = previousMicros + valueMicros;
                revenueStore.encode(revenueKey, totalMicros);
                double previousValue = new BigDecimal(previousMicros / 1E06).doubleValue();
                double totalValue = new BigDecimal(totalMicros / 1E06).doubleValue();
                StringUtils.decode("", "");
                // Each key whose lowercased form contains the marker string is read as a
                // threshold. Its event fires only when this payment takes the total from below the
                // threshold to at or above it. With threshold 1.0, a total going from 0.98 to 1.03
                // fires once, and later payments do not fire it again.
                for (String key : (Set<String>) remoteConfig.getAll().keySet()) {
                    if (!key.toLowerCase().contains(StringUtils.decode("", ""))) {
                        continue;
                    }
                    double threshold = remoteConfig.getDouble(key);
                    if (previousValue < threshold && totalValue >= threshold) {
                        Bundle thresholdBundle = new Bundle();
                        thresholdBundle.putDouble(StringUtils.decode("", ""), threshold);
                        thresholdBundle.putString(StringUtils.decode("", ""),
                                StringUtils.decode("", ""));
                        AnalyticsTracker.getDefault().logEvent(thresholdBundle, key);
                    }
                }
            }
        }
        // Five separate running sums follow. Each is read from its own key and increased by this
        // payment, then either logged and reset to 0 at its limit or written back. Unlike the
        // lifetime total, they update for every value, including zero.
        AppConfig.getInstance();
        String firstSumKey = StringUtils.decode("", "");
        MMKV store = AppConfig.store;
        long storedAt10k = store.decodeLong(firstSumKey);
        long storedAt20k = store.decodeLong(StringUtils.decode("", ""));
        long storedAt30k = store.decodeLong(StringUtils.decode("", ""));
        long storedAt40k = store.decodeLong(StringUtils.decode("", ""));
        long storedAt50k = store.decodeLong(StringUtils.decode("", ""));
        long sumAt10k = storedAt10k + valueMicros;
        long sumAt20k = storedAt20k + valueMicros;
        long sumAt30k = storedAt30k + valueMicros;
        long sumAt40k = storedAt40k + valueMicros;
        long sumAt50k = valueMicros + storedAt50k;
        // With 35000 stored and 7000 paid the sum is 42000, so the event carries 0.042 and a
        // rounded 0.04, and the key is reset to 0; the extra 2000 is not carried over.
        if (sumAt40k >= 40000L) {
            Bundle sumBundle = new Bundle();
            String valueKey = StringUtils.decode("", "");
            double micros = sumAt40k;
            sumBundle.putDouble(valueKey, microsToValue(micros));
            // VALUE_KEY receives the two-decimal value, while the other key keeps the unrounded
            // one.
            sumBundle.putDouble(AnalyticsTracker.VALUE_KEY, microsToRoundedValue(micros));
            sumBundle.putString(StringUtils.decode("", ""), currencyCode);
            ((AnalyticsTracker) second).logEvent(sumBundle, StringUtils.decode("", ""));
            store.encode(StringUtils.decode("", ""), 0L);
        } else {
            store.encode(StringUtils.decode("", ""), sumAt40k);
        }
        if (sumAt50k >= 50000L) {
            Bundle sumBundle = new Bundle();
            String valueKey = StringUtils.decode("", "");
            double micros = sumAt50k;
            sumBundle.putDouble(valueKey, microsToValue(micros));
            sumBundle.putDouble(AnalyticsTracker.VALUE_KEY, microsToRoundedValue(micros));
            sumBundle.putString(StringUtils.decode("", ""), currencyCode);
            ((AnalyticsTracker) second).logEvent(sumBundle, StringUtils.decode("", ""));
            store.encode(StringUtils.decode("", ""), 0L);
        } else {
            store.encode(StringUtils.decode("", ""), sumAt50k);
        }
        if (sumAt30k >= 30000L) {
            Bundle sumBundle = new Bundle();
            String valueKey = StringUtils.decode("", "");
            double micros = sumAt30k;
            sumBundle.putDouble(valueKey, microsToValue(micros));
            sumBundle.putDouble(AnalyticsTracker.VALUE_KEY, microsToRoundedValue(micros));
            sumBundle.putString(StringUtils.decode("", ""), currencyCode);
            ((AnalyticsTracker) second).logEvent(sumBundle, StringUtils.decode("", ""));
            store.encode(StringUtils.decode("", ""), 0L);
        } else {
            store.encode(StringUtils.decode("", ""), sumAt30k);
        }
        // The 10000 sum logs the same bundle under two event names before its key is reset.
        if (sumAt10k >= 10000L) {
            Bundle sumBundle = new Bundle();
            String roundedKey = AnalyticsTracker.VALUE_KEY;
            double micros = sumAt10k;
            sumBundle.putDouble(roundedKey, microsToRoundedValue(micros));
            sumBundle.putDouble(StringUtils.decode("", ""), microsToValue(micros));
            sumBundle.putString(StringUtils.decode("", ""), currencyCode);
            ((AnalyticsTracker) second).logEvent(sumBundle, StringUtils.decode("", ""));
            ((AnalyticsTracker) second).logEvent(sumBundle, StringUtils.decode("", ""));
            store.encode(StringUtils.decode("", ""), 0L);
        } else {
            store.encode(StringUtils.decode("", ""), sumAt10k);
        }
        // The 20000 sum follows the same rule: log and reset at or above the limit, otherwise
        // store the new sum.
        if (sumAt20k >= 20000L) {
            Bundle sumBundle = new Bundle();
            String roundedKey = AnalyticsTracker.VALUE_KEY;
            double micros = sumAt20k;
            sumBundle.putDouble(roundedKey, microsToRoundedValue(micros));
            sumBundle.putDouble(StringUtils.decode("", ""), microsToValue(micros));
            sumBundle.putString(StringUtils.decode("", ""), currencyCode);
            ((AnalyticsTracker) second).logEvent(sumBundle, StringUtils.decode("", ""));
            store.encode(StringUtils.decode("", ""), 0L);
        } else {
            store.encode(StringUtils.decode("", ""), sumAt20k);
        }
    }

}
