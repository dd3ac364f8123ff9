package app.binding;

import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.gartatra.lntelli.lsland.R;

/**
 * View binding of is_activity_introduce (IntroActivity).
 */
public final class IntroduceBinding {
    public final RelativeLayout root;
    // vp_container: the guide pages
    public final ViewPager viewPager;
    // ll_vp_dot: one dot per page
    public final LinearLayout dotContainer;
    // cb_agree: shown on the last page
    public final CheckBox finishCheckBox;
    // btn_next: "next", "start" on the last page
    public final Button nextButton;

    private IntroduceBinding(RelativeLayout root) {
        this.root = root;
        this.viewPager = root.findViewById(R.id.vp_container);
        this.dotContainer = root.findViewById(R.id.ll_vp_dot);
        this.finishCheckBox = root.findViewById(R.id.cb_agree);
        this.nextButton = root.findViewById(R.id.btn_next);
    }

    public static IntroduceBinding inflate(LayoutInflater inflater) {
        return new IntroduceBinding((RelativeLayout) inflater.inflate(R.layout.is_activity_introduce, null, false));
    }

    public RelativeLayout getRoot() {
        return root;
    }
}
