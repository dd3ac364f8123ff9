// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfigValue (Firebase Remote Config, not
// served here): the value type of FirebaseRemoteConfig.getAll().
package com.google.firebase.remoteconfig;

public interface FirebaseRemoteConfigValue {
}
