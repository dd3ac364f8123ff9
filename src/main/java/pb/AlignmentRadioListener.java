/*
 * Turns the checked button of the alignment radio group into a numeric island alignment and stores
 * it through AppConfig.setIslandAlignment, with left giving 1, center 2 and right 3.
 */
package pb;

import android.widget.RadioGroup;

import app.device.AppConfig;
import app.launch.IslandPositionActivity;

import com.gartatra.lntelli.lsland.R;

/**
 * 对齐方式选择组监听器
 */
public final class AlignmentRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final IslandPositionActivity host; // 宿主Activity实例

    public AlignmentRadioListener(IslandPositionActivity host) {
        this.host = host;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        if (checkedId == R.id.rb_left) { // 情况1：选择左对齐
            AppConfig.setIslandAlignment(
                    1
            );
            return;
        }
        if (checkedId == R.id.rb_right) { // 情况2：选择右对齐
            AppConfig.setIslandAlignment(
                    3
            );
            return;
        }
        if (checkedId == R.id.rb_center) { // 情况3：选择中心对齐
            AppConfig.setIslandAlignment(
                    2
            );
        }
    }
}
