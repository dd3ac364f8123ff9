package app.device;

import androidx.emoji2.text.w_2;

import com.google.android.gms.tasks.Tasks;

import app.fetch.RemoteConfigDefaults;
import app.platform.AppOptions;
import app.remoteconfig.RemoteConfigClient;
import app.remoteconfig.RemoteConfigProvider;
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
    public final RemoteConfigClient remoteConfig;
    public final AppConfig prefs;

    public RemoteConfigManager() {
        prefs = AppConfig.getInstance();

        AppOptions options = AppOptions.getInstance();
        options.verify();
        remoteConfig = ((RemoteConfigProvider) options.components.get(RemoteConfigProvider.class)).getClient();

        int[] configOptions = RemoteConfigDefaults.values;
        w_2 remoteParams = new w_2();
        remoteParams.a = 60L;
        remoteParams.b = 3600L;

        com.airbnb.lottie.f_2 task =
                new com.airbnb.lottie.f_2(3, remoteConfig, remoteParams);
        Tasks.call(remoteConfig.executor, task);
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
