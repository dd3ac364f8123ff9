package app.core;

import android.app.Application;
import android.content.Context;

import com.tencent.mmkv.MMKV;

// The Application class (manifest android:name): holds the application Context and sets up the MMKV store.
public class AppContextHolder extends Application {

    public static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        MMKV.initialize(this);
    }
}
