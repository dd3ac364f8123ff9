package app.adlog;

import adcore.AdCore;
import adcore.EventClient;

import config.Endpoints;

import okio.v_2;

import strings.StringHelper;

public final class AdLogHelper {
    public static EventClient instance;

    /**
     * Fetches the event client once and caches it; any exception leaves instance unchanged, so
     * this can return null.
     */
    public static EventClient getInstance() {
        try {
            v_2.d();
            if (instance == null) {
                instance = AdCore.get().services.eventClient();
            }
        } catch (Exception e) {
            // Failures leave the cached instance as it is.
        }

        return instance;
    }

    public static String getLogUrl() {
        // Result is the base URL followed by "/ad_log_event/".
        return StringHelper.appendAll(new StringBuilder(), Endpoints.baseUrl, "/ad_log_event/");
    }

}
