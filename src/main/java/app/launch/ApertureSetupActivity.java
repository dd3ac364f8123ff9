/*
 * Builds the custom-island settings screen, where the user sets an aperture width, start and end
 * gradient colours and a brightness switch, and it starts interstitial ad loading. onCreate
 * inflates the layout, checks every required view and wraps them in a NotifyItemBinding. It then
 * seeds each control from the shared MMKV store in AppConfig and attaches listeners that handle
 * later changes. onClick opens a colour picker for either gradient swatch. Back and Up navigation
 * both go through onBackPressed, which shows a cached interstitial if one is ready and otherwise
 * closes the screen. adManager is only assigned at the end of onCreate, so these navigation paths
 * rely on onCreate having finished.
 */
package app.launch;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import app.ads.AdManager;
import app.binding.NotifyItemBinding;
import app.check.NullChecks;
import app.core.AppContextHolder;
import app.device.AppConfig;
import app.device.HeadsetBatteryHelper;
import pb.ColorChangeCallback;
import pb.ColorSaveCallback;
import app.ui.SwitchCheckListener;
import app.device.DeviceUtils;
import app.util.StringUtils;

import com.gartatra.lntelli.lsland.R;
import com.gartatra.lntelli.lsland.is_main.is_bean.admob.IsAdUnited;
import com.gartatra.lntelli.lsland.is_main.is_bean.admob.IsInsertInfo;
import com.github.dhaval2404.colorpicker.MaterialColorPickerDialog;
import com.github.dhaval2404.colorpicker.model.ColorShape;
import com.github.dhaval2404.colorpicker.model.ColorSwatch;
import com.google.android.material.appbar.AppBarLayout;
import com.tencent.mmkv.MMKV;
import com.xw.repo.BubbleConfigBuilder;
import com.xw.repo.BubbleSeekBar;
import com.xw.repo.BubbleUtils;

/**
 * Acts as its own click listener, but only the two gradient swatches are registered with it in
 * onCreate.
 */
public class ApertureSetupActivity extends AppCompatActivity implements View.OnClickListener {

    public static final int DEFAULT_INDEX = 0x0;
    /**
     * Assigned at the very end of onCreate and read by onBackPressed to look up a cached
     * interstitial.
     */
    public AdManager adManager;
    /**
     * Holds this activity and is used as the Context for the colour picker builders and for colour
     * lookups when the seek bar is set up.
     */
    public ApertureSetupActivity activity;
    public AppConfig settings;
    /**
     * Assigned only after every view lookup in onCreate has succeeded, so any code reading it may
     * assume all wrapped views are present.
     */
    public NotifyItemBinding binding;

    @Override
    public final boolean onSupportNavigateUp() {
        // Sends the toolbar's Up arrow through onBackPressed so it gets the same ad-then-close
        // handling as the hardware back key. Returning true marks the navigation as handled.
        onBackPressed();
        return true;
    }

    @Override
    public final void onBackPressed() {
        // A null result means no interstitial is cached for this unit yet, and the screen closes
        // at once.
        IsInsertInfo interstitial = adManager.getCachedInterstitial(IsAdUnited.INTERSTITIAL);
        if (interstitial != null) {
            // This branch does not call finish itself; anything that happens after the ad is left
            // to showInterstitial and to the object built here from this activity.
            adManager.showInterstitial(this, interstitial,
                    new com.google.android.play.core.appupdate.f_2(this, 10),
                    StringUtils.decode("",""));
        } else {
            // No ad is ready, so the activity closes straight away.
            finish();
        }
    }


    @Override
    public void onClick(View v) {
        // Both pickers share the 500 swatch and a circular shape. The clicked view is compared by
        // identity with the two registered swatches, and any other view does nothing.
        ImageView startColorView = binding.ivDefault1;
        ColorSwatch swatch = ColorSwatch._500;
        ColorShape shape = ColorShape.CIRCLE;
        if (v == startColorView) {
            MaterialColorPickerDialog.Builder builder = new MaterialColorPickerDialog.Builder(activity);
            // The title comes from a string resource and is checked for null before it is stored
            // on the builder.
            String title = builder.context.getString(R.string.gradiant_start);
            NullChecks.checkNotNullValue(title, "context.getString(title)");
            builder.title = title;
            builder.colorShape = shape;
            builder.colorSwatch = swatch;
            builder.defaultColor = StringUtils.decode("", "");
            // The callback gets this activity and index 0, and the end-colour picker below uses
            // index 1. In the code shown, that index is the only thing that tells the two
            // selections apart.
            ColorChangeCallback callback = new ColorChangeCallback(this, 0);
            builder.setColorListener(callback);
            builder.show();
        } else if (v == binding.ivDefault2) {
            MaterialColorPickerDialog.Builder builder = new MaterialColorPickerDialog.Builder(activity);
            String title = builder.context.getString(R.string.gradiant_end_color);
            NullChecks.checkNotNullValue(title, "context.getString(title)");
            builder.title = title;
            builder.colorShape = shape;
            builder.colorSwatch = swatch;
            builder.defaultColor = StringUtils.decode("", "");
            ColorChangeCallback callback = new ColorChangeCallback(this, 1);
            builder.setColorListener(callback);
            builder.show();
        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout is inflated with no parent and attachToRoot false, so its own root later
        // becomes the content view.
        View customApertureLayout = getLayoutInflater().inflate(R.layout.is_activity_setup_aperture, null, false);
        // viewId is updated before each lookup. After the first lookup that returns null it still
        // holds that view's id, which the exception at the end of the method reports.
        int viewId = R.id.bar_aperture_width;
        BubbleSeekBar barApertureWidth = (BubbleSeekBar) customApertureLayout.findViewById(viewId);
        if (barApertureWidth != null) {
            viewId = R.id.iv_aperture_width;
            ImageView ivApertureWidth = (ImageView) customApertureLayout.findViewById(viewId);
            if (ivApertureWidth != null) {
                viewId = R.id.iv_default_1;
                ImageView ivDefault1 = (ImageView) customApertureLayout.findViewById(viewId);
                if (ivDefault1 != null) {
                    viewId = R.id.iv_default_2;
                    ImageView ivDefault2 = (ImageView) customApertureLayout.findViewById(viewId);
                    if (ivDefault2 != null) {
                        viewId = R.id.iv_enable_brightness;
                        ImageView ivEnableBrightness = (ImageView) customApertureLayout.findViewById(viewId);
                        if (ivEnableBrightness != null) {
                            viewId = R.id.iv_text_color;
                            // This view must exist, but it is not passed into the binding.
                            if ((ImageView) customApertureLayout.findViewById(viewId) != null) {
                                viewId = R.id.statusBar;
                                AppBarLayout statusBar = (AppBarLayout) customApertureLayout.findViewById(viewId);
                                if (statusBar != null) {
                                    viewId = R.id.tb_brightness;
                                    ToggleButton tbBrightness = (ToggleButton)
                                            customApertureLayout.findViewById(viewId);
                                    if (tbBrightness != null) {
                                        viewId = R.id.toolBar;
                                        Toolbar toolBar = (Toolbar) customApertureLayout.findViewById(viewId);
                                        if (toolBar != null) {
                                            viewId = R.id.tv_aperture_width;
                                            TextView tvApertureWidth = (TextView)
                                                    customApertureLayout.findViewById(viewId);
                                            if (tvApertureWidth != null) {
                                                viewId = R.id.tv_brightness;
                                                TextView tvBrightness = (TextView)
                                                        customApertureLayout.findViewById(viewId);
                                                if (tvBrightness != null) {
                                                    viewId = R.id.tv_text_color;
                                                    TextView tvTextColor = (TextView)
                                                            customApertureLayout.findViewById(viewId);
                                                    if (tvTextColor != null) {
                                                        // The layout root has to be a RelativeLayout,
                                                        // otherwise this cast throws ClassCastException.
                                                        RelativeLayout root = (RelativeLayout) customApertureLayout;
                                                        binding = new NotifyItemBinding(root, barApertureWidth,
                                                                ivApertureWidth, ivDefault1, ivDefault2,
                                                                ivEnableBrightness, statusBar, tbBrightness, toolBar,
                                                                tvApertureWidth, tvBrightness, tvTextColor);
                                                        setContentView(root);
                                                        // The toolbar becomes the support action bar, which
                                                        // is why getSupportActionBar below normally returns
                                                        // a bar. The null check still guards the title and
                                                        // home-button calls.
                                                        setSupportActionBar(binding.toolBar);

                                                        activity = this;
                                                        new HeadsetBatteryHelper(activity);
                                                        settings = AppConfig.getInstance();
                                                        DeviceUtils.setStatusBarColor(this,
                                                                getResources().getColor(R.color.top_bar_color), true);

                                                        ActionBar actionBar = getSupportActionBar();
                                                        if (null != actionBar) {
                                                            actionBar.setTitle(R.string.cus_island);
                                                            actionBar.setDisplayHomeAsUpEnabled(true);
                                                            actionBar.setHomeButtonEnabled(true);
                                                        }

                                                        // 设置菜单栏 按钮文字字体的颜色
                                                        binding.toolBar.setTitleTextColor(
                                                                getResources().getColor(R.color.top_bar_text_color, null));


                                                        //初始化进度条
                                                        BubbleConfigBuilder seekBarBuilder =
                                                                binding.barApertureWidth.getConfigBuilder();
                                                        // A range of 1 to 5 with sectionCount 4 gives five
                                                        // marks, 1, 2, 3, 4 and 5, one unit apart, and
                                                        // seekBySection snaps the thumb to them. The
                                                        // provisional progress of 1.0 is replaced by the
                                                        // stored width, which defaults to 2 when the key is
                                                        // absent.
                                                        seekBarBuilder.min = 1.0f;
                                                        seekBarBuilder.progress = 1.0f;
                                                        seekBarBuilder.max = 5.0f;
                                                        // The same MMKV store supplies the seek bar value,
                                                        // both stored colours and the brightness flag below.
                                                        MMKV mmkv = AppConfig.store;
                                                        seekBarBuilder.progress = mmkv.decodeInt(AppConfig.KEY_APERTURE_WIDTH, 2);
                                                        seekBarBuilder.sectionCount = 0x4;
                                                        seekBarBuilder.trackColor = ContextCompat.getColor(activity, R.color.bar_trac_color);
                                                        seekBarBuilder.thumbColor = seekBarBuilder.secondTrackColor =
                                                                ContextCompat.getColor(activity, R.color.bar_second2_tra_color);
                                                        seekBarBuilder.thumbColor = ContextCompat.getColor(activity, R.color.bar_second2_tra_color);
                                                        seekBarBuilder.showSectionText = true;
                                                        seekBarBuilder.sectionTextColor = ContextCompat.getColor(activity, R.color.bar_text_color);
                                                        seekBarBuilder.sectionTextSize = BubbleUtils.sp2px(18);
                                                        seekBarBuilder.showThumbText = true;
                                                        seekBarBuilder.thumbTextColor = ContextCompat.getColor(activity, R.color.bar_text_color);
                                                        seekBarBuilder.thumbTextSize = BubbleUtils.sp2px(18);
                                                        seekBarBuilder.bubbleTextColor = ContextCompat.getColor(activity, R.color.bar_text_color);
                                                        seekBarBuilder.bubbleTextSize = BubbleUtils.sp2px(18);
                                                        seekBarBuilder.showSectionMark = true;
                                                        seekBarBuilder.seekBySection = true;
                                                        seekBarBuilder.autoAdjustSectionMark = true;
                                                        seekBarBuilder.sectionTextPosition = 0x2;
                                                        // The builder fields only reach the seek bar when
                                                        // build is called, so every setting above must come
                                                        // before this line.
                                                        seekBarBuilder.build();
                                                        // Progress changes from here on are handed to
                                                        // ColorSaveCallback with this activity and index 4.
                                                        binding.barApertureWidth
                                                                .setOnProgressChangedListener(new ColorSaveCallback(this, 4));

                                                        // Each swatch is tinted with its stored colour, or
                                                        // with the resource default when nothing is stored
                                                        // yet, so it shows the current choice before any
                                                        // picker is opened.
                                                        binding.ivDefault1.setColorFilter(mmkv.decodeInt(
                                                                AppConfig.KEY_START_COLOR,
                                                                AppContextHolder.context.getColor(R.color.start_color)));
                                                        binding.ivDefault1.setOnClickListener(this);
                                                        binding.ivDefault2.setColorFilter(mmkv.decodeInt(
                                                                AppConfig.KEY_END_COLOR,
                                                                AppContextHolder.context.getColor(R.color.color_end)));
                                                        binding.ivDefault2.setOnClickListener(this);
                                                        // Brightness defaults to on when nothing is stored.
                                                        // The checked state is set before the listener is
                                                        // attached, so this initial setChecked does not
                                                        // reach SwitchCheckListener.
                                                        binding.tbBrightness
                                                                .setChecked(mmkv.decodeBool(AppConfig.KEY_BRIGHTNESS, true));
                                                        binding.tbBrightness
                                                                .setOnCheckedChangeListener(new SwitchCheckListener(this, 2));

                                                        // Ad setup comes last, after the UI is fully bound.
                                                        // Once it runs, onBackPressed can safely read
                                                        // adManager.
                                                        adManager = AdManager.getInstance(this);
                                                        adManager.loadAll(IsAdUnited.INTERSTITIAL);
                                                        return;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. viewId then names the missing view, its
        // resource name is added to the message, and the NullPointerException stops activity
        // creation.
        String resourceName = customApertureLayout.getResources().getResourceName(viewId);
        String message = StringUtils.decode("", "").concat(resourceName);
        throw new NullPointerException(message);
    }
}
