package app.core;

import android.app.Application;
import android.content.Context;

import com.tencent.mmkv.MMKV;

// The Application class (manifest android:name): holds the application Context and sets up the MMKV store.
public class AppContextHolder extends Application {

    public static Context context;
    public static Context appContext;

    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        appContext = this;
        MMKV.initialize(this);
    }
}
