// Stand-in for the AppsFlyer SDK's AppsFlyerLib: no network, no files. It keeps the conversion
// and request listeners it is given, so a test's own call can fire them.
package com.appsflyer;

import android.content.Context;

import com.appsflyer.attribution.AppsFlyerRequestListener;

public class AppsFlyerLib {
    private static final AppsFlyerLib INSTANCE = new AppsFlyerLib();

    public AppsFlyerConversionListener conversionListener;
    public AppsFlyerRequestListener requestListener;

    public static AppsFlyerLib getInstance() {
        return INSTANCE;
    }

    public void setDebugLog(boolean debug) {
    }

    public AppsFlyerLib init(String devKey, AppsFlyerConversionListener listener, Context context) {
        conversionListener = listener;
        return this;
    }

    public void start(Context context, String devKey, AppsFlyerRequestListener listener) {
        requestListener = listener;
    }

    public String getAppsFlyerUID(Context context) {
        return "stand-in-appsflyer-uid";
    }
}
