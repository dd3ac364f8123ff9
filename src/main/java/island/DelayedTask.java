/*
 * Runs one of the island's deferred steps, chosen by kind when the service posts it. Each step
 * reads the service's state when it runs, not when it was posted, so checks such as "no items" see
 * anything that arrived during the delay. Kinds 11 to 13 re-align the island body and kind 7 ends
 * the control menu's fade-out. Several other kinds just call back into the service's layout and
 * settings methods.
 */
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

// The island's delayed steps: one Runnable (AppApplication, kind), the kind picks the step.
public final class DelayedTask implements Runnable {
    public final AppApplication service;
    /**
     * Fixed at construction; a value that matches no case falls to the default branch.
     */
    public final int kind;

    public DelayedTask(AppApplication service, int kind) {
        this.service = service;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                // idle: the island shown for a while goes back when it has nothing to show
                if (service.islandItems.isEmpty() && !service.isFullyShown()) {
                    service.shrinkIsland();
                }
                break;
            case 1: {
                // auto hide: the glowing border stops and the plain body stays
                Drawable background = service.containerLayout.getBackground();
                // Only an AnimationDrawable background is stopped; any other background is simply
                // replaced by the black body below.
                if (background instanceof AnimationDrawable) {
                    ((AnimationDrawable) background).stop();
                }
                GradientDrawable body = new GradientDrawable();
                body.setColor(Color.BLACK);
                // A black body with 40 dp corners; dpToPx converts the radius so the rounding
                // looks the same on every density.
                body.setCornerRadius(StringUtils.dpToPx(40.0F));
                service.containerLayout.setBackground(body);
                break;
            }
            case 2:
                service.applySettings();
                break;
            case 3:
                service.updateLayout(false);
                break;
            case 4:
                // after the shrink: an empty island hides its body
                if (service.islandItems.isEmpty() && !service.expanded) {
                    service.topContainer.setVisibility(View.GONE);
                }
                break;
            case 5:
            case 6:
                // Kinds 5 and 6 share this branch and do nothing but clear suppressed.
                service.suppressed = false;
                break;
            case 7:
                // the control menu has faded out: take it away and give the window back its island size
                service.controlsLayout.setVisibility(View.GONE);
                // The steps run in order: the menu is hidden, emptied and its flags cleared, then
                // the window goes back to island height and computed width, updateWindow applies
                // that size, and updateLayout lays the island out again.
                service.controlsLayout.removeAllViews();
                service.showingControls = false;
                service.animating = false;
                service.windowParams.height = service.toPx(AppConfig.getIslandHeight());
                service.windowParams.width = service.computeIslandWidth();
                service.updateWindow();
                service.updateLayout(false);
                break;
            case 11:
                placeIsland(service, RelativeLayout.CENTER_HORIZONTAL);
                break;
            case 12:
                placeIsland(service, RelativeLayout.ALIGN_PARENT_START);
                break;
            case 13:
                placeIsland(service, RelativeLayout.ALIGN_PARENT_END);
                break;
            // Any kind without its own case lands here, not only 15.
            default:
                // 15: after a screenshot the island and its menu come back
                service.topContainer.setVisibility(View.VISIBLE);
                service.controlsLayout.setVisibility(View.VISIBLE);
                break;
        }
    }

    // Aligns the island body in its top container (the pull buttons sit beside it).
    private static void placeIsland(AppApplication service, int rule) {
        RelativeLayout.LayoutParams params = service.getContainerParams();
        // All three alignment rules are cleared first, because addRule alone keeps any earlier
        // rule and the body could end up both centred and aligned to an edge.
        params.removeRule(RelativeLayout.CENTER_HORIZONTAL);
        params.removeRule(RelativeLayout.ALIGN_PARENT_START);
        params.removeRule(RelativeLayout.ALIGN_PARENT_END);
        params.addRule(rule);
        service.containerLayout.setLayoutParams(params);
    }
}
