/*
 * Runnable whose run only calls RemoteConfigManager.getDefault; kind is stored but never read
 * here.
 */
package com.applovin.impl.sdk;

import app.device.RemoteConfigManager;

// App Runnable R8 placed in this package (kind 1, posted by SettingsFragment): sets up the remote-config client.
public final class a0_2 implements Runnable {
    public final int kind;

    public a0_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        RemoteConfigManager.getDefault();
    }
}
