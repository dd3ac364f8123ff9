// Stand-in for Facebook Audience Network's AudienceNetworkActivityApi (the activity proxy callbacks).
package com.facebook.ads.internal.api;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MotionEvent;

import java.io.FileDescriptor;
import java.io.PrintWriter;

public interface AudienceNetworkActivityApi {
    void onCreate(Bundle savedInstanceState);
    void onStart();
    void onPause();
    void onResume();
    void onStop();
    void onSaveInstanceState(Bundle bundle);
    void finish(int reason);
    void onDestroy();
    void onBackPressed();
    void onConfigurationChanged(Configuration newConfig);
    boolean onTouchEvent(MotionEvent ev);
    void onActivityResult(int requestCode, int resultCode, Intent data);
    void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args);
}
