/*
 * Keeps every setting in the default MMKV store under the string keys declared here. Scalar values
 * are read and written through store directly, and lists are stored as Gson JSON strings. Setters
 * the island must react to also post the changed key on a LiveEventBus channel, so observers
 * reread just that key. List loaders never return null: a missing, empty or unparsable value
 * yields a fresh bean with an empty list.
 */
package app.device;

import android.graphics.Color;
import android.net.Uri;

import com.gartatra.lntelli.lsland.is_main.is_bean.bean.AppListBean;
import com.gartatra.lntelli.lsland.is_main.is_bean.bean.ListBean;
import com.gartatra.lntelli.lsland.is_main.is_bean.bean.PhoneContactList;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;

import app.json.UriTypeAdapter;
import app.util.StringUtils;

// The app's settings: one MMKV store, the keys kept in it, and the lists kept in it as Gson JSON.
public final class AppConfig {

    /**
     * Created when the class is first loaded, so MMKV must already be initialised before anything
     * touches AppConfig.
     */
    public static final MMKV store = MMKV.defaultMMKV();

    // island position and size
    public static final String KEY_ALIGNMENT = "island_alignment"; // 1 = left, 2 = center, 3 = right
    public static final String KEY_SIZE = "island_size"; // 0..3
    public static final String KEY_MARGIN_HOR = "island_margin_hor"; // side margin, dp
    public static final String KEY_MARGIN_TOP = "island_margin_top"; // top offset, dp
    public static final String KEY_VIEW_HEIGHT = "island_height"; // dp
    public static final String KEY_TEXT_COLOR = "island_text_color";

    // island look
    public static final String KEY_START_COLOR = "island_start_color";
    public static final String KEY_END_COLOR = "island_end_color";
    public static final String KEY_APERTURE_WIDTH = "island_border_width"; // dp
    public static final String KEY_BRIGHTNESS = "island_glow";

    // visibility
    public static final String KEY_AUTO_HIDE = "island_hide_mode";
    public static final String KEY_SHOW_EXPANDED = "island_full_screen";
    public static final String musicWaveKey = "island_music_wave";
    public static final String KEY_SHOW_ON_LOCK = "island_show_on_lock";
    public static final String KEY_ALWAYS_EXPANDED = "island_always_expanded";
    public static final String selectedAppsKey = "island_show_on_apps";

    // incoming call
    public static final String headsUpKey = "call_heads_up";
    public static final String autoPromptKey = "call_auto_prompt";
    public static final String swapActionsKey = "call_swap_actions";

    // power menu
    public static final String KEY_POWER_MENU = "power_menu_enabled";
    public static final String appListKey = "power_menu_apps";
    public static final String controllerMenusKey = "power_menu_controllers";
    public static final String CONTACTS_KEY = "power_menu_contacts";

    // app state
    public static final String keyIslandEnabled = "island_enabled";
    public static final String KEY_ACCESSIBILITY_ENABLED = "accessibility_enabled";
    public static final String KEY_COUNTRY = "country";
    public static final String cameraPackageKey = "camera_package";

    // ad revenue
    public static final String resetTimeKey = "ad_revenue_reset_time";
    public static final String dailyKey = "ad_revenue_daily";
    public static final String revenueKey = "ad_revenue_total";

    /**
     * The instance holds no state; every accessor is static.
     */
    private static AppConfig instance;

    private AppConfig() {
    }

    public static synchronized AppConfig getInstance() {
        if (instance == null) {
            instance = new AppConfig();
        }
        return instance;
    }

    private static void post(String key) {
        // The channel name comes from StringUtils.decode. Observers receive only the key and must
        // read the new value from store themselves.
        LiveEventBus.get(StringUtils.decode("", ""), String.class).post(key);
    }

    /**
     * Returns null when the key is absent or empty, or when its JSON fails to parse (the error is
     * only printed); callers turn null into an empty bean.
     */
    private static <T> T load(Gson gson, String key, Class<T> type) {
        String json = store.decodeString(key);
        T bean = null;
        if (json != null && !json.isEmpty()) {
            try {
                bean = gson.fromJson(json, type);
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
        return bean;
    }

    // power-menu apps
    public static AppListBean loadAppList() {
        // A missing bean and a bean whose list was null in the JSON both end as a bean with an
        // empty list, so callers can add to list directly.
        AppListBean bean = load(new Gson(), appListKey, AppListBean.class);
        if (bean == null) {
            bean = new AppListBean();
        }
        if (bean.list == null) {
            bean.list = new ArrayList<>();
        }
        return bean;
    }

    public static void saveAppList(AppListBean bean) {
        // Serialises the whole bean, replacing the stored list, then notifies observers;
        // loadAppList reads it back with a plain Gson, so both sides see the same fields.
        store.encode(appListKey, new Gson().toJson(bean));
        post(appListKey);
    }

    // apps the island shows on (white list)
    public static AppListBean getSelectedApps() {
        AppListBean bean = load(new Gson(), selectedAppsKey, AppListBean.class);
        if (bean == null) {
            bean = new AppListBean();
        }
        if (bean.list == null) {
            bean.list = new ArrayList<>();
        }
        return bean;
    }

    public static void applyWhiteList(AppListBean bean) {
        // Same pattern as saveAppList, for the list getSelectedApps reads back.
        store.encode(selectedAppsKey, new Gson().toJson(bean));
        post(selectedAppsKey);
    }

    // power-menu quick controls
    public static ListBean getSelectedMenus() {
        ListBean bean = load(new Gson(), controllerMenusKey, ListBean.class);
        if (bean == null) {
            bean = new ListBean();
        }
        if (bean.list == null) {
            bean.list = new ArrayList<>();
        }
        return bean;
    }

    // power-menu contacts
    public static PhoneContactList getPhoneNumberList() {
        // Contacts hold Uri fields, and a plain Gson has no way to construct an abstract Uri, so
        // this Gson uses UriTypeAdapter to read each Uri from its string. Contacts must be written
        // with a Gson that has the same adapter.
        Gson gson = new GsonBuilder().registerTypeAdapter(Uri.class, new UriTypeAdapter()).create();
        PhoneContactList bean = load(gson, CONTACTS_KEY, PhoneContactList.class);
        if (bean == null) {
            bean = new PhoneContactList();
        }
        if (bean.list == null) {
            bean.list = new ArrayList<>();
        }
        return bean;
    }

    public static void setIslandAlignment(int alignment) {
        // Alignment is 1, 2 or 3 as noted at KEY_ALIGNMENT; the value isn't checked here.
        store.encode(KEY_ALIGNMENT, alignment);
        post(KEY_ALIGNMENT);
    }

    public static void setIslandEnabled(boolean enabled) {
        // Unlike the alignment setter, this posts no change event, so others see the new value
        // only when they next read the store.
        store.encode(keyIslandEnabled, enabled);
    }

    public static void setAccessibilityEnabled(boolean enabled) {
        store.encode(KEY_ACCESSIBILITY_ENABLED, enabled);
    }

    public static int getIslandHeight() {
        // Falls back to 30 dp when the height was never written; getTextColor likewise falls back
        // to white.
        return store.decodeInt(KEY_VIEW_HEIGHT, 30);
    }

    public static int getTextColor() {
        return store.decodeInt(KEY_TEXT_COLOR, Color.WHITE);
    }
}
