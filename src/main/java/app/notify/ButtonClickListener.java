/*
 * Serves as the click listener of several screens. It dispatches on kind and casts host to the
 * type that kind expects, so a kind paired with the wrong host fails with ClassCastException only
 * when clicked.
 */
package app.notify;

import android.content.Intent;
import android.view.View;

import com.jeremyliao.liveeventbus.LiveEventBus;

import app.core.AppApplication;
import app.device.AppConfig;
import app.launch.AppSelectActivity;
import app.launch.InstructionsActivity;
import app.launch.MainPageActivity;
import app.launch.PolicyActivity;
import app.launch.VisibilitySettingsActivity;
import app.util.StringUtils;

// Click listeners of several screens in one class: kind tells which one, host is its owner.
public final class ButtonClickListener implements View.OnClickListener {
    public final Object host;
    /**
     * Kinds 0, 3, 4, 5 and 6 have their own branches; every other value falls to the default
     * branch.
     */
    public final int kind;

    public ButtonClickListener(Object host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                // minimise icon on an ongoing big card: back to the pill
                ((AppApplication) ((NotifyAdapter) host).context).shrinkToPill();
                break;
            case 3: {
                // incoming-call screen: swap the answer and decline buttons
                boolean swapped = !AppConfig.store.decodeBool(AppConfig.swapActionsKey, false);
                AppConfig.store.encode(AppConfig.swapActionsKey, swapped);
                LiveEventBus.get(StringUtils.decode("", ""), String.class).post(AppConfig.swapActionsKey);
                break;
            }
            case 4:
                ((PolicyActivity) host).finish();
                break;
            case 5:
                ((InstructionsActivity) host).onBackPressed();
                break;
            case 6: {
                VisibilitySettingsActivity activity = (VisibilitySettingsActivity) host;
                activity.startActivity(new Intent(activity, AppSelectActivity.class));
                break;
            }
            default:
                // kind 8: the update snackbar's restart action installs the downloaded update
                ((MainPageActivity) host).appUpdateManager.completeUpdate();
                break;
        }
    }
}
