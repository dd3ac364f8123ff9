/*
 * Carries out deferred steps of the accessibility service, chosen by kind. The quick-tile path is
 * a pair. Kind 2 clicks the on-screen entry whose text holds pendingLabel and sets ignoreSelfEvent
 * when the click succeeds. Kind 1 later presses back only if that click happened, then resets both
 * fields, so a repeated kind 1 does nothing.
 */
package island;

import android.accessibilityservice.AccessibilityService;
import android.view.accessibility.AccessibilityNodeInfo;

import app.core.AppApplication;

import java.util.List;

// Steps of the island service: one Runnable (AppApplication, kind), the kind picks the step.
// 2: a settings panel opened by a quick tile is on screen: click the entry that carries the tile's label.
// 1: then close that panel again. 0: after shrinkToPill, lay the island out again.
public final class ServiceTask implements Runnable {
    public final AppApplication service;
    public final int kind;

    public ServiceTask(AppApplication service, int kind) {
        this.service = service;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                service.updateLayout(false);
                break;
            case 1:
                if (service.ignoreSelfEvent) {
                    service.performGlobalAction(AccessibilityService.GLOBAL_ACTION_BACK);
                }
                service.ignoreSelfEvent = false;
                service.pendingLabel = null;
                break;
            default:
                clickLabel(service);
                break;
        }
    }

    private static void clickLabel(AppApplication service) {
        AccessibilityNodeInfo root = service.getRootInActiveWindow();
        // Without an active window or a non-empty label nothing is clicked and ignoreSelfEvent
        // keeps its value.
        if (root == null || service.pendingLabel == null || service.pendingLabel.isEmpty()) {
            return;
        }
        List<AccessibilityNodeInfo> nodes = root.findAccessibilityNodeInfosByText(service.pendingLabel);
        for (AccessibilityNodeInfo node : nodes) {
            AccessibilityNodeInfo target = node;
            // A matched node is often plain text inside a clickable row, so the walk climbs to the
            // nearest clickable ancestor; a node with none is skipped.
            while (target != null && !target.isClickable()) {
                target = target.getParent();
            }
            if (target != null && target.performAction(AccessibilityNodeInfo.ACTION_CLICK)) {
                // Returns on the first click that succeeds, so at most one entry is clicked per
                // run.
                service.ignoreSelfEvent = true;
                return;
            }
        }
    }
}
