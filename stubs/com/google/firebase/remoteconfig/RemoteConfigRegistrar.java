// Stand-in for Firebase Remote Config's component registrar: its component-factory lambda.
package com.google.firebase.remoteconfig;

import com.google.firebase.components.ComponentContainer;

import l9.u_2;

public class RemoteConfigRegistrar {
    public static Object a(u_2 qualified, ComponentContainer container) {
        return null;
    }
}
