package app.launch;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.ads.AdManager;
import app.binding.NotifyItemBinding;
import app.check.NullChecks;
import app.compat.ColorConstants;
import app.core.AppContextHolder;
import app.device.AppConfig;
import app.device.HeadsetBatteryHelper;
import pb.ColorChangeCallback;
import pb.ColorSaveCallback;
import app.picker.ColorDialogBuilder;
import app.picker.PickerCallback;
import app.seekbar.DensityUtil;
import app.seekbar.SeekBarConfigBuilder;
import app.ui.SwitchCheckListener;
import app.ui.DeviceUtils;
import app.util.StringUtils;

import com.gartatra.lntelli.lsland.R;
import com.gartatra.lntelli.lsland.is_main.is_bean.admob.IsAdUnited;
import com.gartatra.lntelli.lsland.is_main.is_bean.admob.IsInsertInfo;
import com.github.dhaval2404.colorpicker.model.ColorShape;
import com.github.dhaval2404.colorpicker.model.ColorSwatch;
import com.google.android.material.appbar.AppBarLayout;
import com.tencent.mmkv.MMKV;
import com.xw.repo.BubbleSeekBar;

public class ApertureSetupActivity extends AppCompatActivity implements View.OnClickListener {

    public static final int DEFAULT_INDEX = 0x0;
    public AdManager adManager;
    public ApertureSetupActivity activity;
    public AppConfig settings;
    public NotifyItemBinding binding;

    @Override
    public final boolean j() {
        onBackPressed();
        return true;
    }

    @Override
    public final void onBackPressed() {
        IsInsertInfo interstitial = adManager.getCachedInterstitial(IsAdUnited.INTERSTITIAL);
        if (interstitial != null) {
            adManager.showInterstitial(this, interstitial,
                    new com.google.android.play.core.appupdate.f_2(this, 10),
                    StringUtils.decode("",""));
        } else {
            finish();
        }
    }


    @Override
    public void onClick(View v) {
        NotifyItemBinding viewBinding = binding;
        ImageView startColorView = viewBinding.ivDefault1;
        ColorSwatch gradientItemSize = ColorSwatch._500;
        ColorShape shape = ColorShape.CIRCLE;
        if (v == startColorView) {
            ColorDialogBuilder builder = new ColorDialogBuilder(activity);
            String title = ((Context) builder.context).getString(R.string.gradiant_start);
            NullChecks.checkNotNullValue(title, "context.getString(title)");
            builder.title = title;
            builder.colorShape = shape;
            builder.colorSwatch = gradientItemSize;
            builder.defaultColor = StringUtils.decode("", "");
            ColorChangeCallback callback = new ColorChangeCallback(this, 0);
            builder.colorListener = new PickerCallback(callback, 1);
            builder.show();
        } else if (v == viewBinding.ivDefault2) {
            ColorDialogBuilder builder = new ColorDialogBuilder(activity);
            String title = ((Context) builder.context).getString(R.string.gradiant_end_color);
            NullChecks.checkNotNullValue(title, "context.getString(title)");
            builder.title = title;
            builder.colorShape = shape;
            builder.colorSwatch = gradientItemSize;
            builder.defaultColor = StringUtils.decode("", "");
            ColorChangeCallback callback = new ColorChangeCallback(this, 1);
            builder.colorListener = new PickerCallback(callback, 1);
            builder.show();
        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View customApertureLayout = getLayoutInflater().inflate(R.layout.is_activity_setup_aperture, null, false);
        int viewId = R.id.bar_aperture_width;
        BubbleSeekBar barApertureWidth = (BubbleSeekBar) com.bumptech.glide.c_2.w(viewId, customApertureLayout);
        if (barApertureWidth != null) {
            viewId = R.id.iv_aperture_width;
            ImageView ivApertureWidth = (ImageView) com.bumptech.glide.c_2.w(viewId, customApertureLayout);
            if (ivApertureWidth != null) {
                viewId = R.id.iv_default_1;
                ImageView ivDefault1 = (ImageView) com.bumptech.glide.c_2.w(viewId, customApertureLayout);
                if (ivDefault1 != null) {
                    viewId = R.id.iv_default_2;
                    ImageView ivDefault2 = (ImageView) com.bumptech.glide.c_2.w(viewId, customApertureLayout);
                    if (ivDefault2 != null) {
                        viewId = R.id.iv_enable_brightness;
                        ImageView ivEnableBrightness = (ImageView) com.bumptech.glide.c_2.w(viewId, customApertureLayout);
                        if (ivEnableBrightness != null) {
                            viewId = R.id.iv_text_color;
                            if ((ImageView) com.bumptech.glide.c_2.w(viewId, customApertureLayout) != null) {
                                viewId = R.id.statusBar;
                                AppBarLayout statusBar = (AppBarLayout) com.bumptech.glide.c_2.w(viewId, customApertureLayout);
                                if (statusBar != null) {
                                    viewId = R.id.tb_brightness;
                                    ToggleButton tbBrightness = (ToggleButton) com.bumptech.glide.c_2.w(viewId,
                                            customApertureLayout);
                                    if (tbBrightness != null) {
                                        viewId = R.id.toolBar;
                                        Toolbar toolBar = (Toolbar) com.bumptech.glide.c_2.w(viewId, customApertureLayout);
                                        if (toolBar != null) {
                                            viewId = R.id.tv_aperture_width;
                                            TextView tvApertureWidth = (TextView) com.bumptech.glide.c_2.w(viewId,
                                                    customApertureLayout);
                                            if (tvApertureWidth != null) {
                                                viewId = R.id.tv_brightness;
                                                TextView tvBrightness = (TextView) com.bumptech.glide.c_2.w(viewId,
                                                        customApertureLayout);
                                                if (tvBrightness != null) {
                                                    viewId = R.id.tv_text_color;
                                                    TextView tvTextColor = (TextView) com.bumptech.glide.c_2.w(viewId,
                                                            customApertureLayout);
                                                    if (tvTextColor != null) {
                                                        RelativeLayout root = (RelativeLayout) customApertureLayout;
                                                        binding = new NotifyItemBinding(root, barApertureWidth,
                                                                ivApertureWidth, ivDefault1, ivDefault2,
                                                                ivEnableBrightness, statusBar, tbBrightness, toolBar,
                                                                tvApertureWidth, tvBrightness, tvTextColor);
                                                        setContentView(root);
                                                        k((Toolbar) binding.toolBar);

                                                        activity = this;
                                                        new HeadsetBatteryHelper(activity);
                                                        settings = AppConfig.getInstance();
                                                        DeviceUtils.setStatusBarColor(this,
                                                                getResources().getColor(R.color.top_bar_color), true);

                                                        com.bumptech.glide.d_2 actionBar = h();
                                                        if (null != actionBar) {
                                                            actionBar.V(R.string.cus_island);
                                                            actionBar.P(true);
                                                            actionBar.Q();
                                                        }

                                                        // 设置菜单栏 按钮文字字体的颜色
                                                        ((Toolbar) binding.toolBar).setTitleTextColor(
                                                                getResources().getColor(R.color.top_bar_text_color, null));


                                                        //初始化进度条
                                                        SeekBarConfigBuilder seekBarBuilder =
                                                                ((BubbleSeekBar) binding.barApertureWidth).getConfigBuilder();
                                                        seekBarBuilder.min = 1.0f;
                                                        seekBarBuilder.progress = 1.0f;
                                                        seekBarBuilder.max = 5.0f;
                                                        MMKV mmkv = AppConfig.mmkv;
                                                        seekBarBuilder.progress = mmkv.b(2, AppConfig.KEY_APERTURE_WIDTH);
                                                        seekBarBuilder.sectionCount = 0x4;
                                                        seekBarBuilder.trackColor = ColorConstants.getColor(activity, R.color.bar_trac_color);
                                                        seekBarBuilder.thumbColor = seekBarBuilder.secondTrackColor =
                                                                ColorConstants.getColor(activity, R.color.bar_second2_tra_color);
                                                        seekBarBuilder.thumbColor = ColorConstants.getColor(activity, R.color.bar_second2_tra_color);
                                                        seekBarBuilder.showSectionText = true;
                                                        seekBarBuilder.sectionTextColor = ColorConstants.getColor(activity, R.color.bar_text_color);
                                                        seekBarBuilder.sectionTextSize = DensityUtil.spToPx(18);
                                                        seekBarBuilder.showThumbText = true;
                                                        seekBarBuilder.thumbTextColor = ColorConstants.getColor(activity, R.color.bar_text_color);
                                                        seekBarBuilder.thumbTextSize = DensityUtil.spToPx(18);
                                                        seekBarBuilder.bubbleTextColor = ColorConstants.getColor(activity, R.color.bar_text_color);
                                                        seekBarBuilder.bubbleTextSize = DensityUtil.spToPx(18);
                                                        seekBarBuilder.showSectionMark = true;
                                                        seekBarBuilder.seekBySection = true;
                                                        seekBarBuilder.autoAdjustSectionMark = true;
                                                        seekBarBuilder.sectionTextPosition = 0x2;
                                                        seekBarBuilder.build();
                                                        ((BubbleSeekBar) binding.barApertureWidth)
                                                                .setOnProgressChangedListener(new ColorSaveCallback(this, 4));

                                                        binding.ivDefault1.setColorFilter(mmkv.b(
                                                                AppContextHolder.appContext.getColor(R.color.start_color),
                                                                AppConfig.KEY_START_COLOR));
                                                        binding.ivDefault1.setOnClickListener(this);
                                                        binding.ivDefault2.setColorFilter(mmkv.b(
                                                                AppContextHolder.appContext.getColor(R.color.color_end),
                                                                AppConfig.KEY_END_COLOR));
                                                        binding.ivDefault2.setOnClickListener(this);
                                                        ((ToggleButton) binding.tbBrightness)
                                                                .setChecked(mmkv.a(AppConfig.KEY_BRIGHTNESS, true));
                                                        ((ToggleButton) binding.tbBrightness)
                                                                .setOnCheckedChangeListener(new SwitchCheckListener(this, 2));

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
        String resourceName = customApertureLayout.getResources().getResourceName(viewId);
        String message = StringUtils.decode("", "").concat(resourceName);
        throw new NullPointerException(message);
    }
}
