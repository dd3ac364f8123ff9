/*
 * Asks AdManager to load the app-open ad, then shows whatever ad it holds at this moment. The
 * AdHolder's completion callback opens MainPageActivity and finishes the splash, so the home
 * screen is reached through that one callback.
 */
package app.launch;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.gartatra.lntelli.lsland.R;
import com.gartatra.lntelli.lsland.is_main.is_bean.admob.IsAdUnited;
import com.google.android.gms.ads.appopen.AppOpenAd;

import app.ads.AdManager;
import app.ads.SplashAdCallback;
import pb.AdHolder;

// The launcher: shows the app-open ad through AdManager and SplashAdCallback, then opens the home screen.
public class SplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.is_activity_splash);
        AdManager adManager = AdManager.getInstance(this);
        IsAdUnited adUnit = IsAdUnited.APP_OPEN;
        adManager.loadAppOpen(adUnit);
        AdHolder holder = new AdHolder(() -> {
            startActivity(new Intent(this, MainPageActivity.class));
            finish();
        });
        AppOpenAd appOpenAd = adManager.appOpenAd;
        // When AdManager holds no ad right now, the callback runs at once and the home screen
        // opens with no ad.
        if (appOpenAd == null) {
            holder.callback.onComplete();
            return;
        }
        // Otherwise the same holder goes to SplashAdCallback with the ad key and unit, which
        // leaves that callback as the only path to onComplete from here.
        appOpenAd.setFullScreenContentCallback(new SplashAdCallback(adManager, adUnit.getAdKey(), adUnit, holder, "splash"));
        appOpenAd.show(this);
    }
}
