/*
 * Shows a fixed instructions layout whose OK button uses ButtonClickListener in mode 5. Back shows
 * a cached back interstitial when AdManager has one and otherwise finishes. onCreate requests that
 * ad up front.
 */
package app.launch;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.gartatra.lntelli.lsland.R;
import com.gartatra.lntelli.lsland.is_main.is_bean.admob.IsAdUnited;
import com.gartatra.lntelli.lsland.is_main.is_bean.admob.IsInsertInfo;
import com.google.android.play.core.appupdate.f_2;

import app.ads.AdManager;
import app.notify.ButtonClickListener;

import app.util.StringUtils;

public class InstructionsActivity extends AppCompatActivity {
    public static final int DEFAULT_FLAG = 0;
    public AdManager adHelper;

    @Override
    public final void onBackPressed() {
        // Null means no back ad is ready yet, so the activity closes straight away; adHelper must
        // already be set by onCreate.
        IsInsertInfo cachedInterstitial = this.adHelper.getCachedInterstitial(IsAdUnited.BACK_INSERT);
        if (cachedInterstitial != null) {
            this.adHelper.showInterstitial(this, cachedInterstitial, new f_2(this, 9), StringUtils.decode("", ""));
        } else {
            finish();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.is_activity_instructions);
        this.adHelper = AdManager.getInstance(this);
        this.adHelper.loadAll(IsAdUnited.BACK_INSERT);
        findViewById(R.id.tv_ok).setOnClickListener(new ButtonClickListener(this, 5));
    }
}
