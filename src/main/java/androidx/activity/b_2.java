package androidx.activity;

import android.accessibilityservice.AccessibilityService;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import com.google.android.gms.ads.MobileAds;

import app.core.AppApplication;
import controls.IslandPositionBinding;
import app.launch.MainPageActivity;
import app.tiles.BaseTile;

// R8-merged app Runnables (target, kind).
public final class b_2 implements Runnable {
    public final Object target;
    public final int kind;

    public b_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 11: {
                // settings tile: open the system settings, then fade the control menu out
                Context context = (Context) ((IslandPositionBinding) target).context;
                Intent intent = new Intent(Settings.ACTION_SETTINGS);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    context.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                ((AppApplication) context).fadeOut();
                break;
            }
            case 12:
                // screenshot tile (API 28+): the accessibility service takes the screenshot
                ((AccessibilityService) ((BaseTile) target).context).performGlobalAction(AccessibilityService.GLOBAL_ACTION_TAKE_SCREENSHOT);
                break;
            default:
                // kind 23: the home screen initialises the ads SDK off the main thread
                MobileAds.initialize((MainPageActivity) target);
                break;
        }
    }
}
