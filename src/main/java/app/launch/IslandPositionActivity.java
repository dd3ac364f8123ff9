/*
 * Shows a settings screen for the island's alignment, camera count, horizontal and top margins,
 * height and text color, loading each saved value from the MMKV store in AppConfig before
 * attaching its listener. onCreate looks up every needed view through requireView and packs them
 * into IslandPositionBinding. Radio changes go to AlignmentRadioListener, seek-bar changes go to
 * ColorSaveCallback instances, and the text-color row opens a color picker bottom sheet. onCreate
 * also gets AdManager and preloads an interstitial, which onBackPressed shows, if one is cached,
 * before closing the screen.
 */
package app.launch;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.gartatra.lntelli.lsland.R;
import com.gartatra.lntelli.lsland.is_main.is_bean.admob.IsAdUnited;
import com.gartatra.lntelli.lsland.is_main.is_bean.admob.IsInsertInfo;
import com.github.dhaval2404.colorpicker.MaterialColorPickerDialog;
import com.github.dhaval2404.colorpicker.model.ColorShape;
import com.github.dhaval2404.colorpicker.model.ColorSwatch;
import com.google.android.material.appbar.AppBarLayout;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.tencent.mmkv.MMKV;
import com.xw.repo.BubbleConfigBuilder;
import com.xw.repo.BubbleSeekBar;
import com.xw.repo.BubbleUtils;


import pb.AlignmentRadioListener;
import pb.ColorChangeCallback;
import pb.ColorSaveCallback;

import databinding.IslandPositionBinding;

import app.ads.AdShowListener;
import app.ads.AdManager;
import app.device.AppConfig;



import app.util.StringUtils;

import app.device.DeviceUtils;

/**
 * The public fields are assigned in onCreate; binding and adManager are null until it has run.
 */
public class IslandPositionActivity extends AppCompatActivity implements View.OnClickListener {
    public IslandPositionBinding binding;
    public AppConfig settings;
    public AdManager adManager;


    public static final int DEFAULT_VALUE = 0;
    @Override
    public final boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }


        @Override
        public final void onBackPressed() {
            //广告拦截
            IsInsertInfo info = adManager.getCachedInterstitial(IsAdUnited.INTERSTITIAL);
            //展示广告
            if (info != null) {
                adManager.showInterstitial(this, info, new AdShowListener() {
                    @Override
                    public void onDismissed() {
                        finish();
                    }

                    @Override
                    public void onShowFailed() {
                        finish();
                    }
                }, StringUtils.decode("", ""));
            } else {
                finish();
            }
        }

    @Override
    public void onClick(View v) {
        // Only the text-color row is handled here; onCreate registers this activity as that row's
        // click listener.
        switch (v.getId()) {
            case R.id.srl_text_color:
                // Builds a color picker with circle swatches at the 500 shade and shows it as a
                // bottom sheet; the chosen color goes to a ColorChangeCallback created with this
                // activity and the tag 2.
                MaterialColorPickerDialog.Builder dialog = new MaterialColorPickerDialog.Builder(this);
                dialog.title = dialog.context.getString(R.string.pick_title_color);
                dialog.colorShape = ColorShape.CIRCLE;
                dialog.colorSwatch = ColorSwatch._500;
                dialog.negativeButton = StringUtils.decode("", "");
                dialog.setColorListener(new ColorChangeCallback(this, 2));
                dialog.showBottomSheet(getSupportFragmentManager());
                return;
            default:
                return;
        }
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DeviceUtils.setStatusBarColor(this, getResources().getColor(R.color.top_bar_color)
                , true);
        // Inflated without a parent so root can go straight to setContentView. Each child is
        // fetched through requireView, so a layout missing any id fails here rather than later.
        View root = getLayoutInflater().inflate(R.layout.is_activity_setup_island_position, null, false);
        BubbleSeekBar cameraCountBar = (BubbleSeekBar) requireView(root, R.id.bar_camera_count);
        BubbleSeekBar marginHorBar = (BubbleSeekBar) requireView(root, R.id.bar_margin_hor);
        BubbleSeekBar marginTopBar = (BubbleSeekBar) requireView(root, R.id.bar_margin_top);
        BubbleSeekBar viewHeightBar = (BubbleSeekBar) requireView(root, R.id.bar_view_height);
        ImageView arrowIcon = (ImageView) requireView(root, R.id.iv_arrow);
        ImageView cameraCountIcon = (ImageView) requireView(root, R.id.iv_camera_count);
        ImageView marginHorIcon = (ImageView) requireView(root, R.id.iv_margin_hor);
        ImageView marginTopIcon = (ImageView) requireView(root, R.id.iv_margin_top);
        ImageView positionIcon = (ImageView) requireView(root, R.id.iv_position);
        ImageView textColorIcon = (ImageView) requireView(root, R.id.iv_text_color);
        ImageView viewHeightIcon = (ImageView) requireView(root, R.id.iv_view_height);
        RadioButton centerRadio = (RadioButton) requireView(root, R.id.rb_center);
        RadioButton leftRadio = (RadioButton) requireView(root, R.id.rb_left);
        RadioButton rightRadio = (RadioButton) requireView(root, R.id.rb_right);
        RadioGroup locationGroup = (RadioGroup) requireView(root, R.id.rg_location);
        ShapeRelativeLayout textColorLayout = (ShapeRelativeLayout) requireView(root, R.id.srl_text_color);
        AppBarLayout statusBar = (AppBarLayout) requireView(root, R.id.statusBar);
        Toolbar toolbar = (Toolbar) requireView(root, R.id.toolBar);
        TextView cameraCountText = (TextView) requireView(root, R.id.tv_camera_count);
        TextView marginHorText = (TextView) requireView(root, R.id.tv_margin_hor);
        TextView marginTopText = (TextView) requireView(root, R.id.tv_margin_top);
        TextView positionText = (TextView) requireView(root, R.id.tv_position);
        TextView textColorText = (TextView) requireView(root, R.id.tv_text_color);
        TextView viewHeightText = (TextView) requireView(root, R.id.tv_view_height);
        // Arguments must follow the constructor's parameter order, because several of them share a
        // type and a swapped pair would still compile.
        binding = new IslandPositionBinding((RelativeLayout) root, cameraCountBar, marginHorBar, marginTopBar,
                viewHeightBar, arrowIcon, cameraCountIcon, marginHorIcon, marginTopIcon, positionIcon,
                textColorIcon, viewHeightIcon, centerRadio, leftRadio, rightRadio, locationGroup,
                textColorLayout, statusBar, toolbar, cameraCountText, marginHorText, marginTopText,
                positionText, textColorText, viewHeightText);
        setContentView(root);
        setSupportActionBar(binding.toolbar);
        settings = AppConfig.getInstance();
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(R.string.island_position);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
        }
        binding.toolbar.setTitleTextColor(getResources().getColor(R.color.top_bar_text_color, null));
        MMKV mmkv = AppConfig.store;
        // Alignment is stored as 1 for left, 2 for center and 3 for right, and defaults to 2 when
        // unset; any other stored value leaves all three radios unchecked.
        int mAlign = mmkv.decodeInt(AppConfig.KEY_ALIGNMENT, 2);
        if (mAlign == 3) {
            binding.rightRadio.setChecked(true);
        }
        if (mAlign == 2) {
            binding.centerRadio.setChecked(true);
        }
        if (mAlign == 1) {
            binding.leftRadio.setChecked(true);
        }
        // Attached after the saved choice is checked, so restoring it does not call
        // AlignmentRadioListener.
        binding.locationGroup.setOnCheckedChangeListener(new AlignmentRadioListener(this));
        // Camera count defaults to 1. The bar runs from 0 to 3 in 3 sections, so each mark is one
        // whole step, and with seekStepSection on the thumb snaps to 0, 1, 2 or 3.
        int count = mmkv.decodeInt(AppConfig.KEY_SIZE, 1);
        BubbleConfigBuilder seekBarConfigBuilder = binding.cameraCountSeekBar.getConfigBuilder();
        seekBarConfigBuilder.min = 0.0F;
        seekBarConfigBuilder.max = 3.0F;
        seekBarConfigBuilder.progress = count;
        seekBarConfigBuilder.sectionCount = 3;
        // Later assignments to sectionTextColor, thumbTextColor and bubbleTextColor replace the
        // values set here, so only the track keeps bar_trac_color.
        seekBarConfigBuilder.sectionTextColor = seekBarConfigBuilder.trackColor = ContextCompat.getColor(this, R.color.bar_trac_color);
        int secondTrackColor = ContextCompat.getColor(this, R.color.bar_second_tra_color);
        seekBarConfigBuilder.secondTrackColor = secondTrackColor;
        seekBarConfigBuilder.thumbColor = secondTrackColor;
        seekBarConfigBuilder.thumbTextColor = secondTrackColor;
        seekBarConfigBuilder.bubbleTextColor = secondTrackColor;
        seekBarConfigBuilder.thumbColor = ContextCompat.getColor(this, R.color.bar_second_tra_color);
        seekBarConfigBuilder.showSectionText=true;
        seekBarConfigBuilder.sectionTextColor = ContextCompat.getColor(this, R.color.bar_text_color);
        // sp2px turns 18sp into pixels for the current display density.
        seekBarConfigBuilder.sectionTextSize = BubbleUtils.sp2px(18);
        seekBarConfigBuilder.showThumbText=true;
        seekBarConfigBuilder.thumbTextColor = ContextCompat.getColor(this, R.color.bar_text_color);
        seekBarConfigBuilder.thumbTextSize = BubbleUtils.sp2px(18);
        seekBarConfigBuilder.bubbleTextColor = ContextCompat.getColor(this, R.color.bar_text_color);
        seekBarConfigBuilder.bubbleTextSize = BubbleUtils.sp2px(18);
        // With the bubble hidden, the value is shown as section and thumb text instead.
        seekBarConfigBuilder.hideBubble=true;
         seekBarConfigBuilder.showSectionMark=true;
        seekBarConfigBuilder.seekStepSection=true;
        seekBarConfigBuilder.sectionTextPosition=2;
       // Fields set on the builder reach the bar only through this call.
       seekBarConfigBuilder.build();
        // Each bar gets its own ColorSaveCallback, tagged 0 to 3. Progress is restored before each
        // listener is attached, so restoring it does not reach the callback.
        binding.cameraCountSeekBar.setOnProgressChangedListener(new ColorSaveCallback(this, 0));
        ((BubbleSeekBar) binding.marginHorSeekBar).setProgress((float) mmkv.decodeInt(AppConfig.KEY_MARGIN_HOR, 5));
        binding.marginHorSeekBar.setOnProgressChangedListener(new ColorSaveCallback(this, 1));
        ((BubbleSeekBar) binding.marginTopSeekBar).setProgress((float) mmkv.decodeInt(AppConfig.KEY_MARGIN_TOP, 25));
        binding.marginTopSeekBar.setOnProgressChangedListener(new ColorSaveCallback(this, 2));
        // Height comes from the AppConfig getter rather than from the store directly.
        binding.viewHeightSeekBar.setProgress((float) settings.getIslandHeight());
        binding.viewHeightSeekBar.setOnProgressChangedListener(new ColorSaveCallback(this, 3));
        // Tints the icon with the saved text color so the row previews the current choice.
        binding.textColorIcon.setColorFilter(settings.getTextColor());
        binding.textColorLayout.setOnClickListener(this);
        //广告
        adManager = AdManager.getInstance(this);
        //加载广告
        adManager.loadAll(IsAdUnited.INTERSTITIAL);
    }

    // 查找布局中的必需视图，找不到时抛出异常
    private static View requireView(View root, int id) {
        // Throws NullPointerException whose message ends with the full resource name of the
        // missing id, which names the layout view that was not found.
        View view = root.findViewById(id);
        if (view == null) {
            String resourceName = root.getResources().getResourceName(id);
            throw new NullPointerException(StringUtils.decode("", "").concat(resourceName));
        }
        return view;
    }
}
