package island;

import android.accessibilityservice.AccessibilityService;
import android.view.accessibility.AccessibilityNodeInfo;

import app.core.AppApplication;

import java.util.List;

// R8-merged Runnable (AppApplication, kind).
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
        AppApplication ch = service;
        switch (kind) {
            case 0:
                ch.updateLayout(false);
                break;
            case 1:
                if (ch.ignoreSelfEvent) {
                    ch.performGlobalAction(AccessibilityService.GLOBAL_ACTION_BACK);
                }
                ch.ignoreSelfEvent = false;
                ch.pendingPackage = null;
                break;
            default:
                clickLabel(ch);
                break;
        }
    }

    private static void clickLabel(AppApplication ch) {
        AccessibilityNodeInfo root = ch.getRootInActiveWindow();
        if (root == null || ch.pendingPackage == null || ch.pendingPackage.isEmpty()) {
            return;
        }
        List<AccessibilityNodeInfo> nodes = root.findAccessibilityNodeInfosByText(ch.pendingPackage);
        for (AccessibilityNodeInfo node : nodes) {
            AccessibilityNodeInfo target = node;
            while (target != null && !target.isClickable()) {
                target = target.getParent();
            }
            if (target != null && target.performAction(AccessibilityNodeInfo.ACTION_CLICK)) {
                ch.ignoreSelfEvent = true;
                return;
            }
        }
    }
}
