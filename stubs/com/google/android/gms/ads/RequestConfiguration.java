// Stand-in for com.google.android.gms.ads.RequestConfiguration (Google Mobile Ads SDK): a plain value.
package com.google.android.gms.ads;

import java.util.List;

public class RequestConfiguration {

    public static class Builder {

        /**
         * The ids are dropped; the SDK's configuration keeps them for getTestDeviceIds.
         */
        public Builder setTestDeviceIds(List<String> ids) {
            return this;
        }

        public RequestConfiguration build() {
            return new RequestConfiguration();
        }
    }
}
