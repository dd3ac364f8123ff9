// Stand-in for com.tencent.mmkv.MMKV (Tencent's native key-value store, not loadable here): the default
// instance on SharedPreferences, with the members the app calls.
// Like MMKV it is untyped: every value is kept as a string and read back leniently (a long read as an int
// gives the truncated value, not an exception).
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

public class MMKV {

    private static Context appContext;
    private static MMKV defaultInstance;

    private MMKV() {
    }

    public static String initialize(Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        return appContext.getFilesDir().getAbsolutePath() + "/mmkv";
    }

    public static synchronized MMKV defaultMMKV() {
        if (defaultInstance == null) {
            defaultInstance = new MMKV();
        }
        return defaultInstance;
    }

    private SharedPreferences prefs() {
        // Throws on the first read or write, not in defaultMMKV() as MMKV does, so an instance can
        // be got before initialize().
        if (appContext == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        return appContext.getSharedPreferences("mmkv.default", Context.MODE_PRIVATE);
    }

    private String raw(String key) {
        return prefs().getString(key, null);
    }

    private boolean put(String key, String value) {
        prefs().edit().putString(key, value).apply();
        // Always true here, since apply() writes in the background; MMKV's encode returns whether
        // its own write succeeded.
        return true;
    }

    private static long parseLong(String s, long def) {
        if (s == null) {
            return def;
        }
        if (s.equals("true")) {
            return 1L;
        }
        if (s.equals("false")) {
            return 0L;
        }
        try {
            return Long.parseLong(s);
        } catch (NumberFormatException e) {
            try {
                return (long) Double.parseDouble(s);
            } catch (NumberFormatException e2) {
                return def;
            }
        }
    }

    public boolean decodeBool(String key, boolean def) {
        String s = raw(key);
        if (s == null) {
            return def;
        }
        if (s.equals("true") || s.equals("false")) {
            return Boolean.parseBoolean(s);
        }
        return parseLong(s, def ? 1L : 0L) != 0L;
    }

    public int decodeInt(String key, int def) {
        return (int) parseLong(raw(key), def);
    }

    public long decodeLong(String key) {
        return parseLong(raw(key), 0L);
    }

    public String decodeString(String key) {
        return raw(key);
    }

    public boolean encode(String key, int value) {
        return put(key, String.valueOf(value));
    }

    public boolean encode(String key, long value) {
        return put(key, String.valueOf(value));
    }

    public void removeValueForKey(String key) {
        prefs().edit().remove(key).apply();
    }

    public boolean encode(String key, String value) {
        return put(key, value);
    }

    public boolean encode(String key, boolean value) {
        return put(key, String.valueOf(value));
    }

    // SharedPreferences.getBoolean (MMKV implements SharedPreferences)
    public boolean getBoolean(String key, boolean def) {
        return decodeBool(key, def);
    }
}
