package ads.reward;

import app.device.AnalyticsTracker;
import app.device.AppConfig;
import app.device.RemoteConfigManager;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.MutableLiveData;
import androidx.work.t_2;
import androidx.work.u_2;

import app.AppContextHolder;

import binding.AppItemBinding;

import bitmap.BitmapResource;

import call.Call;

import callback.BindingCallback;

import com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.tencent.mmkv.MMKV;

import common.FontCallback;
import common.GroupedMap;

import component.ComponentConfig;

import config.RemoteConfigClient;

import configstore.ConfigCache;
import configstore.ConfigContainer;
import configstore.ParameterHandler;

import dispatch.TypefaceRunnable;

import encode.EncodeOptions;
import encode.ResourceEncoder;

import font.FontResult;

import future.ResultFuture;

import http.Headers;
import http.HttpCallback;
import http.Response;

import imaging.BitmapUtils;

import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

import layout.ResizableView;

import listener.Listener;

import net.ConnectionResponse;
import net.ResponseBody;

import okio.r_2;

import org.json.JSONException;

import owner.Owner;

import pool.ArrayPool;
import pool.BitmapKey;
import pool.BitmapPool;
import pool.BitmapStrategy;
import pool.KeyPool;
import pool.Poolable;

import post.StatusRunnable;

import registry.Component;
import registry.ComponentKey;

import render.RenderCallback;
import render.RenderListener;
import render.RenderResult;
import render.RenderTask;
import render.Renderer;

import request.RequestListener;

import resource.Resource;

import result.ResponseData;

import runnable.OwnerRunnable;

import sdk.SdkManager;

import source.DataSource;

import state.ValueChangeCallback;

import strings.JsonEscapes;
import strings.StringUtils;

import app.tasks.TaskRunnable;

import ui.MainBinding;

import util.Factories;

public final class AdCallbackAdapter implements u_2, RenderListener, HttpCallback, BitmapStrategy, ResourceEncoder, OnPaidEventListener, RewardItem, Listener
{
    // Selects which of the merged behaviours this instance provides.
    public final int kind;
    public Object first;
    public Object second;

    public AdCallbackAdapter(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    public AdCallbackAdapter(MainBinding binding) {
        this.kind = 24;
        this.second = binding;
    }

    public AdCallbackAdapter(Object second, Object first, int kind) {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }

    public AdCallbackAdapter(Owner owner, int kind) {
        this.kind = kind;
        switch (kind) {
            case 4: 
                this.first = owner;
                this.second = new OwnerRunnable(this, owner, 3);
                break;
            default: 
                this.first = Collections.newSetFromMap(new IdentityHashMap<>());
                this.second = owner;
                break;
        }
    }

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

    public AdCallbackAdapter(DataSource source) {
        this.kind = 23;
        this.second = Factories.create();
        this.first = source;
    }

    public AdCallbackAdapter(int kind) {
        this.kind = kind;
        if (kind != 7) {
            if (kind != 12) {
                if (kind != 21) {
                    if (kind != 18) {
                        if (kind != 19) {
                            this.first = new MutableLiveData<>();
                            this.second = new ResultFuture();
                            setState(u_2.z0);
                            return;
                        }
                        this.first = "";
                        this.second = new ArrayList<>();
                        return;
                    }
                    return;
                }
                return;
            }
            this.first = new KeyPool(0);
            this.second = new GroupedMap(11);
            return;
        }
        this.first = new ArrayList<>();
        this.second = new ArrayList<>();
    }

    public static double microsToValue(double micros) {
        return new BigDecimal(micros / 1E06).doubleValue();
    }

    public static double microsToRoundedValue(double micros) {
        return new BigDecimal(micros / 1E06).setScale(2, RoundingMode.HALF_DOWN).doubleValue();
    }

    public static String formatSize(int width, int height, Bitmap.Config config) {
        return Factories.newBuilder("[", width, "", height, "], ").append(config).toString();
    }

    // Encodes each name as a quoted, escaped JSON string for option matching.
    public static AdCallbackAdapter optionsOf(String... names) {
        try {
            if (false) {
                throw (IOException) null;
            }
            okio.j_2[] encoded = new okio.j_2[names.length];
            okio.g_2 buffer = new okio.g_2();
            for (int i = 0; i < names.length; i++) {
                String name = names[i];
                String[] replacements = JsonEscapes.REPLACEMENT_CHARS;
                buffer.t(34);
                int length = name.length();
                int last = 0;
                for (int j = 0; j < length; j++) {
                    char ch = name.charAt(j);
                    String replacement;
                    if (ch < '\u0080') {
                        replacement = replacements[ch];
                        if (replacement == null) {
                            continue;
                        }
                    } else if (ch == '\u2028') {
                        replacement = "";
                    } else {
                        if (ch != '\u2029') {
                            continue;
                        }
                        replacement = "";
                    }
                    if (last < j) {
                        buffer.A(last, j, name);
                    }
                    buffer.A(0, replacement.length(), replacement);
                    last = j + 1;
                }
                if (last < length) {
                    buffer.A(last, length, name);
                }
                buffer.t(34);
                buffer.readByte();
                encoded[i] = buffer.k();
            }
            return new AdCallbackAdapter(9, (String[]) names.clone(), r_2.b(encoded));
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public final void onHeightChanged(int height) {
        switch (kind) {
            case 5: 
                if ("top".equals(((ResizableView) second).options.position)) {
                    if (((ResizableView) second).view instanceof ViewGroup) {
                        for (int i = 0; i < ((ViewGroup) ((ResizableView) second).view).getChildCount(); i++) {
                            ((ViewGroup) ((ResizableView) second).view).getChildAt(i).setTranslationY(height - ((ResizableView) second).originalHeight);
                        }
                    }
                    ResizableView resizable = (ResizableView) second;
                    resizable.view.setTranslationY(resizable.originalHeight - height);
                } else {
                    ViewGroup.LayoutParams layoutParams = ((View) first).getLayoutParams();
                    layoutParams.height = height;
                    ((View) first).setLayoutParams(layoutParams);
                    ((View) first).requestLayout();
                }
                return;
            default: 
                {
                    RenderTask task = (RenderTask) second;
                    task.owner.tracker.onResize(task.id, height, ((AppItemBinding) (Renderer) first).isComplete(task));
                    if (((AppItemBinding) (Renderer) first).isComplete((RenderTask) second)) {
                        ((AppItemBinding) (Renderer) first).complete((RenderTask) second);
                    } else {
                        RenderCallback callback = (RenderCallback) ((AppItemBinding) (Renderer) first).listener;
                        if (callback != null) {
                            callback.onResize(height);
                        }
                    }
                    return;
                }
        }
    }

    @Override
    public final Bitmap get(int width, int height, Bitmap.Config config) {
        KeyPool keyPool = (KeyPool) first;
        Poolable pooled = (Poolable) ((Queue) keyPool.queue).poll();
        BitmapKey key = (BitmapKey) (pooled == null ? keyPool.create() : pooled);
        key.width = width;
        key.height = height;
        key.config = config;
        return (Bitmap) ((GroupedMap) second).get(key);
    }

    @Override
    public final String describeSize(int width, int height, Bitmap.Config config) {
        return formatSize(width, height, config);
    }

    @Override
    public final boolean encode(Object data, File file, EncodeOptions options) {
        Resource resource = (Resource) data;
        return ((ResourceEncoder) second).encode(new BitmapResource(((BitmapDrawable) resource.get()).getBitmap(), (BitmapPool) first), file, options);
    }

    @Override
    public final int getSize(Bitmap bitmap) {
        return BitmapUtils.getByteSize(bitmap);
    }

    @Override
    public final String describeBitmap(Bitmap bitmap) {
        return formatSize(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
    }

    @Override
    public final void onFailure(IOException e) {
        RequestListener listener = (RequestListener) first;
        if (listener != null) {
            listener.onFailure((Call) second, e);
        }
    }

    @Override
    public final int getAmount() {
        return ((PAGRewardItem) first).getRewardAmount();
    }

    @Override
    public final String getType() {
        return ((PAGRewardItem) first).getRewardName();
    }

    @Override
    public final void onResponse(Response response) {
        try {
            if ((RequestListener) first != null) {
                HashMap map = new HashMap<>();
                Headers headers = response.headers();
                for (int i = 0; i < headers.size(); i++) {
                    map.put(headers.name(i), headers.value(i));
                }
                ResponseBody body = response.body();
                String bodyText = body == null ? "" : body.string();
                ResponseData data = new ResponseData(response.code(), response.isSuccessful(), ((ConnectionResponse) response).connection.getResponseMessage(), map, bodyText, 0L, 0L);
                ((RequestListener) first).onResponse((Call) second, data);
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public final int getEncodeStrategy(EncodeOptions options) {
        return ((ResourceEncoder) second).getEncodeStrategy(options);
    }

    public final void sendEvent(String event) {
        com.bytedance.sdk.openadsdk.d.p.k_2 provider = SdkManager.getInstance().provider;
        if (provider != null && SdkManager.getInstance().context != null) {
            if (!provider.g()) {
                return;
            }
            TaskRunnable task = new EventTask(this, event);
            task.priority = 1;
            if (provider.a() != null) {
                provider.a().execute(task);
            }
        }
    }

    public final void sendBatch(String event, List list, boolean flag) {
        com.bytedance.sdk.openadsdk.d.p.k_2 provider = SdkManager.getInstance().provider;
        if (provider != null && SdkManager.getInstance().context != null && provider.a() != null) {
            if (!provider.g()) {
                return;
            }
            if (list != null && list.size() != 0) {
                for (String item : (List<String>) list) {
                    String id = UUID.randomUUID().toString() + "_" + System.currentTimeMillis();
                    RetryTask retryTask = new RetryTask(id, item, flag, 5);
                    UrlTask task = new UrlTask(this, retryTask, event);
                    provider.a().execute(task);
                }
            }
        }
    }

    public final void register() {
        ((MainBinding) second).setCallback(new BindingCallback(this));
    }

    public final ComponentConfig build() {
        return new ComponentConfig((String) first,
                (Map) second == null ? Collections.emptyMap() : Collections.unmodifiableMap(new HashMap<>((Map) second)));
    }

    @Override
    public final void onPaidEvent(AdValue value) {
        String adUnit = (String) first;
        String currencyCode = value.getCurrencyCode();
        int precisionType = value.getPrecisionType();
        long valueMicros = value.getValueMicros();
        Bundle bundle = new Bundle();
        bundle.putString(StringUtils.decode("", ""), currencyCode);
        bundle.putString(StringUtils.decode("", ""), adUnit);
        bundle.putDouble(StringUtils.decode("", ""), microsToValue(valueMicros));
        bundle.putString(StringUtils.decode("", ""), String.valueOf(precisionType));
        ((AnalyticsTracker) second).logEvent(bundle, StringUtils.decode("", ""));
        Context context = AppContextHolder.context;
        try {
            long firstInstallTime = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).firstInstallTime;
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(firstInstallTime);
            int installDay = calendar.get(6);
            long now = System.currentTimeMillis();
            calendar.setTimeInMillis(now);
            int today = calendar.get(6);
            if (now > firstInstallTime && today == installDay) {
                AnalyticsTracker.getInstance(context).logEvent(bundle, StringUtils.decode("", ""));
            }
        } catch (PackageManager.NameNotFoundException e) {
            throw new RuntimeException(e);
        }
        RemoteConfigManager manager = RemoteConfigManager.getInstance();
        if (valueMicros > 0L) {
            RemoteConfigClient remoteConfig = manager.remoteConfig;
            if (remoteConfig.getAll().keySet().size() > 0) {
                try {
                    MMKV resetStore = AppConfig.store;
                    String resetTimeKey = AppConfig.resetTimeKey;
                    long lastReset = resetStore.c(resetTimeKey);
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTimeInMillis(lastReset);
                    int lastResetDay = calendar.get(6);
                    long now = System.currentTimeMillis();
                    calendar.setTimeInMillis(now);
                    int today = calendar.get(6);
                    if (now > lastReset && today - lastResetDay > 0) {
                        resetStore.h(now, resetTimeKey);
                        resetStore.i(AppConfig.dailyKey);
                    }
                } catch (Exception e) {}
                String revenueKey = AppConfig.revenueKey;
                MMKV revenueStore = AppConfig.store;
                long previousMicros = revenueStore.d(revenueKey);
                long totalMicros = previousMicros + valueMicros;
                revenueStore.h(totalMicros, revenueKey);
                double previousValue = new BigDecimal(previousMicros / 1E06).doubleValue();
                double totalValue = new BigDecimal(totalMicros / 1E06).doubleValue();
                StringUtils.decode("", "");
                for (String key : (Set<String>) remoteConfig.getAll().keySet()) {
                    if (!key.toLowerCase().contains(StringUtils.decode("", ""))) {
                        continue;
                    }
                    ParameterHandler handler = remoteConfig.handler;
                    ConfigCache activeCache = handler.activeCache;
                    ConfigContainer active = ParameterHandler.getContainer(activeCache);
                    Double defaultValue = null;
                    Double activeValue;
                    if (active != null) {
                        try {
                            activeValue = active.values.getDouble(key);
                        } catch (JSONException e) {
                            activeValue = null;
                        }
                    } else {
                        activeValue = null;
                    }
                    double threshold;
                    if (activeValue != null) {
                        handler.notifyListeners(ParameterHandler.getContainer(activeCache), key);
                        threshold = activeValue;
                    } else {
                        ConfigContainer defaults = ParameterHandler.getContainer(handler.defaultsCache);
                        if (defaults != null) {
                            try {
                                defaultValue = defaults.values.getDouble(key);
                            } catch (JSONException e) {}
                        }
                        if (defaultValue != null) {
                            threshold = defaultValue;
                        } else {
                            String.format("No value of type '%s' exists for parameter key '%s'.", "Double", key);
                            threshold = 0.0;
                        }
                    }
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
        AppConfig.getInstance();
        String firstSumKey = StringUtils.decode("", "");
        MMKV store = AppConfig.store;
        long storedAt10k = store.d(firstSumKey);
        long storedAt20k = store.d(StringUtils.decode("", ""));
        long storedAt30k = store.d(StringUtils.decode("", ""));
        long storedAt40k = store.d(StringUtils.decode("", ""));
        long storedAt50k = store.d(StringUtils.decode("", ""));
        long sumAt10k = storedAt10k + valueMicros;
        long sumAt20k = storedAt20k + valueMicros;
        long sumAt30k = storedAt30k + valueMicros;
        long sumAt40k = storedAt40k + valueMicros;
        long sumAt50k = valueMicros + storedAt50k;
        if (sumAt40k >= 40000L) {
            Bundle sumBundle = new Bundle();
            String valueKey = StringUtils.decode("", "");
            double micros = sumAt40k;
            sumBundle.putDouble(valueKey, microsToValue(micros));
            sumBundle.putDouble(AnalyticsTracker.VALUE_KEY, microsToRoundedValue(micros));
            sumBundle.putString(StringUtils.decode("", ""), currencyCode);
            ((AnalyticsTracker) second).logEvent(sumBundle, StringUtils.decode("", ""));
            store.h(0L, StringUtils.decode("", ""));
        } else {
            store.h(sumAt40k, StringUtils.decode("", ""));
        }
        if (sumAt50k >= 50000L) {
            Bundle sumBundle = new Bundle();
            String valueKey = StringUtils.decode("", "");
            double micros = sumAt50k;
            sumBundle.putDouble(valueKey, microsToValue(micros));
            sumBundle.putDouble(AnalyticsTracker.VALUE_KEY, microsToRoundedValue(micros));
            sumBundle.putString(StringUtils.decode("", ""), currencyCode);
            ((AnalyticsTracker) second).logEvent(sumBundle, StringUtils.decode("", ""));
            store.h(0L, StringUtils.decode("", ""));
        } else {
            store.h(sumAt50k, StringUtils.decode("", ""));
        }
        if (sumAt30k >= 30000L) {
            Bundle sumBundle = new Bundle();
            String valueKey = StringUtils.decode("", "");
            double micros = sumAt30k;
            sumBundle.putDouble(valueKey, microsToValue(micros));
            sumBundle.putDouble(AnalyticsTracker.VALUE_KEY, microsToRoundedValue(micros));
            sumBundle.putString(StringUtils.decode("", ""), currencyCode);
            ((AnalyticsTracker) second).logEvent(sumBundle, StringUtils.decode("", ""));
            store.h(0L, StringUtils.decode("", ""));
        } else {
            store.h(sumAt30k, StringUtils.decode("", ""));
        }
        if (sumAt10k >= 10000L) {
            Bundle sumBundle = new Bundle();
            String roundedKey = AnalyticsTracker.VALUE_KEY;
            double micros = sumAt10k;
            sumBundle.putDouble(roundedKey, microsToRoundedValue(micros));
            sumBundle.putDouble(StringUtils.decode("", ""), microsToValue(micros));
            sumBundle.putString(StringUtils.decode("", ""), currencyCode);
            ((AnalyticsTracker) second).logEvent(sumBundle, StringUtils.decode("", ""));
            ((AnalyticsTracker) second).logEvent(sumBundle, StringUtils.decode("", ""));
            store.h(0L, StringUtils.decode("", ""));
        } else {
            store.h(sumAt10k, StringUtils.decode("", ""));
        }
        if (sumAt20k >= 20000L) {
            Bundle sumBundle = new Bundle();
            String roundedKey = AnalyticsTracker.VALUE_KEY;
            double micros = sumAt20k;
            sumBundle.putDouble(roundedKey, microsToRoundedValue(micros));
            sumBundle.putDouble(StringUtils.decode("", ""), microsToValue(micros));
            sumBundle.putString(StringUtils.decode("", ""), currencyCode);
            ((AnalyticsTracker) second).logEvent(sumBundle, StringUtils.decode("", ""));
            store.h(0L, StringUtils.decode("", ""));
        } else {
            store.h(sumAt20k, StringUtils.decode("", ""));
        }
    }

    public final byte[] obtainBytes(int size) {
        Object pool = second;
        if ((ArrayPool) pool == null) {
            return new byte[size];
        }
        return (byte[]) ((ArrayPool) pool).get(size, byte[].class);
    }

    @Override
    public final Bitmap removeLast() {
        return (Bitmap) ((GroupedMap) second).removeLast();
    }

    public final void onFontResult(FontResult result) {
        int status = result.status;
        if (status == 0) {
            Typeface typeface = result.typeface;
            FontCallback callback = (FontCallback) first;
            ((Handler) second).post(new TypefaceRunnable(this, callback, typeface, 2, 0));
        } else {
            FontCallback callback = (FontCallback) first;
            ((Handler) second).post(new StatusRunnable(this, callback, status, 5));
        }
    }

    public final void setState(ValueChangeCallback state) {
        ((MutableLiveData) first).postValue(state);
        if (state instanceof t_2) {
            ((ResultFuture) second).set((t_2) state);
        } else if (state instanceof androidx.work.r_2) {
            androidx.work.r_2 failure = (androidx.work.r_2) state;
            ((ResultFuture) second).setException(failure.f);
        }
    }

    @Override
    public final String toString() {
        switch (kind) {
            case 12:
                return "AttributeStrategy:\n  " + (GroupedMap) second;
            default:
                return super.toString();
        }
    }

    public final void addComponent(Component component) {
        if ((Map) second == null) {
            second = new HashMap<>();
        }
        ((Map) second).put(ComponentKey.class, component);
    }

    @Override
    public final void onRendered(View view, RenderResult result) {
        if (((AtomicBoolean) ((AppItemBinding) (Renderer) first).rendered).get()) {
            return;
        }
        RenderTask task = (RenderTask) second;
        task.owner.tracker.onShown(task.id);
        RenderTask currentTask = (RenderTask) second;
        currentTask.owner.tracker.onCompleted(currentTask.id);
        ((RenderTask) second).owner.tracker.flush();
        RenderCallback callback = (RenderCallback) ((AppItemBinding) (Renderer) first).listener;
        if (callback == null) {
            return;
        }
        callback.onRendered(((RenderTask) second).target, result);
        ((AtomicBoolean) ((AppItemBinding) (Renderer) first).rendered).getAndSet(true);
    }

    @Override
    public final void put(Bitmap bitmap) {
        KeyPool keyPool = (KeyPool) first;
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Bitmap.Config config = bitmap.getConfig();
        Poolable pooled = (Poolable) ((Queue) keyPool.queue).poll();
        BitmapKey key = (BitmapKey) (pooled == null ? keyPool.create() : pooled);
        key.width = width;
        key.height = height;
        key.config = config;
        ((GroupedMap) second).put(key, bitmap);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
