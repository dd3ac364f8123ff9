package androidx.appcompat.app;

import com.gartatra.lntelli.lsland.is_main.is_bean.bean.IsInfoBean;

import app.core.AppApplication;

// R8-merged Runnable (kind, a, b). 21: a few seconds after a headset connected its battery is read again
// and its chip redrawn (the level is often not known at connect time).
public final class q0_2 implements Runnable {
    public final int kind;
    public final Object a;
    public final Object b;

    public q0_2(int kind, Object a, Object b) {
        this.kind = kind;
        this.a = a;
        this.b = b;
    }

    @Override
    public void run() {
        AppApplication service = ((AppApplication.BroadReceiver) a).getService();
        IsInfoBean chip = (IsInfoBean) b;
        chip.rightIcon = service.prefsHolder.getBatteryIcon();
        service.mainAdapter.notifyDataSetChanged();
    }
}
