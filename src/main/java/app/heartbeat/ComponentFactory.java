/*
 * Creates components from a ComponentContainer, choosing by the kind fixed at construction: kind 0
 * assembles a HeartbeatController from container lookups, and any other kind is passed, with the
 * same registrar, to RemoteConfigRegistrar.
 */
package app.heartbeat;

import android.content.Context;

import com.google.firebase.components.ComponentContainer;

import com.google.firebase.remoteconfig.RemoteConfigRegistrar;

import java.util.concurrent.Executor;

import l9.u_2;

public final class ComponentFactory implements l9.f_2 {
    public final int kind;
    public final u_2 registrar;

    public ComponentFactory(u_2 registrar, int kind) {
        this.kind = kind;
        this.registrar = registrar;
    }

    @Override
    public final Object a(ComponentContainer container) {
        int kind = this.kind;
        u_2 registrar = this.registrar;
        switch (kind) {
            case 0:
                // Here the registrar only qualifies the executor lookup, and the string from c()
                // becomes the controller's storage key.
                return new HeartbeatController((Context) container.a(Context.class), ((e9.g_2) container.a(e9.g_2.class)).c(), container.b(u_2.a(ShapeConfig.class)), container.c(ca.b_2.class), (Executor) container.e(registrar));
            default:
                return RemoteConfigRegistrar.a(registrar, container);
        }
    }
}
