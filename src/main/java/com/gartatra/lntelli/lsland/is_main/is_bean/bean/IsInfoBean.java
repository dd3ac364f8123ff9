/*
 * Mutable record of one island item, filled by the notification and chip code. Text fields start
 * as empty strings, not null, so they can be shown or compared without a null check. Bitmaps,
 * actions and pendingIntent start as null.
 */
package com.gartatra.lntelli.lsland.is_main.is_bean.bean;

import android.app.PendingIntent;
import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import app.core.NotificationActionInfo;

// One island item: a notification, or a chip the service makes itself (charging, silent, headset ...).
public class IsInfoBean {

    public String style = "";
    public String pckName = "";
    public String mouBoard = "";
    public String id = "";
    public String key = "";
    public String groupKey = "";
    public String assort = "";
    public CharSequence appName = "";
    public CharSequence title = "";
    public CharSequence content = "";
    public CharSequence bigContent = "";
    public Bitmap sender;
    public Bitmap appIcon;
    public Bitmap bitIcon;
    public boolean isPlaying;
    public boolean isAppGroup;
    public boolean isGroup;
    public boolean isOngoing;
    public boolean isClear;
    public boolean isContactGroup;
    public boolean isLocal;
    public boolean chronometer;
    public boolean progressIndeter;
    public boolean callInDescribe;
    public boolean stopwatchRunning;
    public long time;
    public long duration;
    public long local;
    public int count;
    public int progress;
    public int progressMax;
    public int appColor;
    public int leftIcon;
    /**
     * rightIcon starts at -1 while leftIcon starts at 0. The no-argument constructor keeps both
     * defaults; the three-argument constructor overwrites both.
     */
    public int rightIcon = -1;
    public ArrayList<NotificationActionInfo> actions;
    public PendingIntent pendingIntent;
    /**
     * Holds the child items of a grouped item by key; LinkedHashMap iterates them in insertion
     * order, and reusing a key replaces the old child in its original position.
     */
    public Map<String, IsInfoBean> infoMap = new LinkedHashMap<>();

    public IsInfoBean() {
    }

    public IsInfoBean(String style, int leftIcon, int rightIcon) {
        this.style = style;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
    }
}
