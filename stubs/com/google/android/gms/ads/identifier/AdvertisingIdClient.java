// Stand-in for Play services' AdvertisingIdClient: there is no id unless a test sets one.
package com.google.android.gms.ads.identifier;

import android.content.Context;

import java.io.IOException;

public class AdvertisingIdClient {
    /** The id getAdvertisingIdInfo gives; null makes it throw, as without Play services. */
    public static volatile String id;

    public static Info getAdvertisingIdInfo(Context context) throws IOException {
        String current = id;
        if (current == null) {
            throw new IOException("Stand-in: no advertising id");
        }
        return new Info(current, false);
    }

    public static final class Info {
        private final String advertisingId;
        private final boolean limitAdTracking;

        public Info(String advertisingId, boolean limitAdTracking) {
            this.advertisingId = advertisingId;
            this.limitAdTracking = limitAdTracking;
        }

        public String getId() {
            return advertisingId;
        }

        public boolean isLimitAdTrackingEnabled() {
            return limitAdTracking;
        }
    }
}
