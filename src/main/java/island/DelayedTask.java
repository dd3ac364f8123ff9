package island;

import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.RelativeLayout;

import app.core.AppApplication;
import app.device.AppConfig;
import app.util.StringUtils;

// R8-merged Runnable (AppApplication, kind): the island's delayed steps.
public final class DelayedTask implements Runnable {
    public final AppApplication service;
    public final int kind;

    public DelayedTask(AppApplication service, int kind) {
        this.service = service;
        this.kind = kind;
    }

    @Override
    public void run() {
        AppApplication ch = service;
        switch (kind) {
            case 0:
                // idle: the island shown for a while goes back when it has nothing to show
                if (ch.islandItems.isEmpty() && !ch.isFullyShown()) {
                    ch.shrinkIsland();
                }
                break;
            case 1: {
                // auto hide: the glowing border stops and the plain body stays
                Drawable background = ch.containerLayout.getBackground();
                if (background instanceof AnimationDrawable) {
                    ((AnimationDrawable) background).stop();
                }
                GradientDrawable body = new GradientDrawable();
                body.setColor(Color.BLACK);
                body.setCornerRadius(StringUtils.dpToPx(40.0F));
                ch.containerLayout.setBackground(body);
                break;
            }
            case 2:
                ch.applySettings();
                break;
            case 3:
                ch.updateLayout(false);
                break;
            case 4:
                // after the shrink: an empty island hides its body
                if (ch.islandItems.isEmpty() && !ch.expanded) {
                    ch.topContainer.setVisibility(View.GONE);
                }
                break;
            case 5:
            case 6:
                ch.suppressed = false;
                break;
            case 7:
                // the control menu has faded out: take it away and give the window back its island size
                ch.controlsLayout.setVisibility(View.GONE);
                ch.controlsLayout.removeAllViews();
                ch.showingControls = false;
                ch.animating = false;
                ch.windowParams.height = ch.toPx(AppConfig.getIslandHeight());
                ch.windowParams.width = ch.computeIslandWidth();
                ch.updateWindow();
                ch.updateLayout(false);
                break;
            case 11:
                placeIsland(ch, RelativeLayout.CENTER_HORIZONTAL);
                break;
            case 12:
                placeIsland(ch, RelativeLayout.ALIGN_PARENT_START);
                break;
            case 13:
                placeIsland(ch, RelativeLayout.ALIGN_PARENT_END);
                break;
            default:
                // 15: after a screenshot the island and its menu come back
                ch.topContainer.setVisibility(View.VISIBLE);
                ch.controlsLayout.setVisibility(View.VISIBLE);
                break;
        }
    }

    // Aligns the island body in its top container (the pull buttons sit beside it).
    private static void placeIsland(AppApplication ch, int rule) {
        RelativeLayout.LayoutParams params = ch.getContainerParams();
        params.removeRule(RelativeLayout.CENTER_HORIZONTAL);
        params.removeRule(RelativeLayout.ALIGN_PARENT_START);
        params.removeRule(RelativeLayout.ALIGN_PARENT_END);
        params.addRule(rule);
        ch.containerLayout.setLayoutParams(params);
    }
}
