/*
 * Keeps one lazily created wrapper around the default Firebase Remote Config instance, with the
 * AppConfig instance captured alongside it. The constructor sets a 60-second fetch timeout and a
 * minimum of one hour between fetches. getDefault creates the instance with double-checked locking
 * on the volatile field.
 */
package app.device;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import app.util.StringUtils;

public final class RemoteConfigManager {

    static {
        StringUtils.decode(""
                , ""
        );
    }

    public static volatile RemoteConfigManager instance;

    public static final String configKey = StringUtils.decode(""
            , ""
    );
    public final FirebaseRemoteConfig remoteConfig;
    public final AppConfig prefs;

    public RemoteConfigManager() {
        prefs = AppConfig.getInstance();

        remoteConfig = FirebaseRemoteConfig.getInstance();

        // With a 3600-second minimum interval, fetch requests made within an hour of the last
        // successful fetch are answered from the cached values.
        remoteConfig.setConfigSettingsAsync(new FirebaseRemoteConfigSettings.Builder()
                .setFetchTimeoutInSeconds(60L)
                .setMinimumFetchIntervalInSeconds(3600L)
                .build());
    }

    public static RemoteConfigManager getDefault() {
        if (instance == null) {
            synchronized (RemoteConfigManager.class) {
                if (instance == null) {
                    instance = new RemoteConfigManager();
                }
            }
        }
        return instance;
    }

}
