/*
 * Sets up app-wide state when the process starts. It keeps a static reference to itself, clears
 * the stored attribution JSON under the key aps, then starts AppsFlyer, Yandex Metrica and
 * OneSignal in that order. When conversion data arrives, the AppsFlyer listener writes new JSON
 * under aps holding status, AppsFlyer ID, campaign and media source. Until then, on each launch,
 * the value stays null.
 */
package app.quamelor.xjnwv.core;

import android.app.Application;
import android.util.Log;

import app.quamelor.xjnwv.main.model.LinkData;

import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;
import com.google.gson.Gson;
import com.onesignal.OneSignal;
import com.yandex.metrica.YandexMetrica;
import com.yandex.metrica.YandexMetricaConfig;

import deps.AppPreferences;

import java.util.Map;

public final class CoreApplication extends Application {
    public static CoreApplication instance;

    @Override
    public final void onCreate() {
        super.onCreate();
        // This is set first, so anything that reads CoreApplication.instance during the rest of
        // start-up sees this object.
        instance = this;
        AppPreferences preferences = new AppPreferences(this);
        // Cleared on every launch, so a reader of aps never sees attribution left from an earlier
        // run.
        preferences.putString("aps", null);
        String APPSFLYER_KEY = "YOUR_APPSFLYER_DEV_KEY";
        AppsFlyerLib appsFlyer = AppsFlyerLib.getInstance();
        appsFlyer.setDebugLog(true);
        appsFlyer.init(APPSFLYER_KEY, new AppsFlyerConversionListener() {
            @Override
            public void onConversionDataSuccess(Map<String, Object> map) {
                if (map != null) {
                    CoreApplication applicationContext = CoreApplication.this;
                    String appsFlyerUID = AppsFlyerLib.getInstance().getAppsFlyerUID(applicationContext);
                    Object status = map.get("af_status");
                    Object campaign = map.get("campaign");
                    Object mediaSource = map.get("media_source");
                    // Each missing map entry becomes null rather than the text null. For example,
                    // a map holding only af_status Organic gives status Organic, the device's
                    // AppsFlyer ID, and null campaign and media source.
                    LinkData.Appsflyer appsflyer = new LinkData.Appsflyer(
                            status != null ? status.toString() : null,
                            appsFlyerUID,
                            campaign != null ? campaign.toString() : null,
                            mediaSource != null ? mediaSource.toString() : null);
                    String json = new Gson().toJson(appsflyer);
                    Log.d("AppLogger", "Apps:success " + json);
                    preferences.putString("aps", json);
                }
            }

            @Override
            public void onConversionDataFail(String error) {
                Log.d("AppLogger", "onConversionDataFail:\n" + error);
            }

            @Override
            public void onAppOpenAttribution(Map<String, String> map) {
                Log.d("AppLogger", "onAppOpenAttribution");
                Log.d("AppLogger", String.valueOf(map));
            }

            @Override
            public void onAttributionFailure(String error) {
                Log.d("AppLogger", "onAttributionFailure:\n" + error);
            }
        }, this);
        // Sends the launch event; LaunchRequestListener only logs whether it got through.
        appsFlyer.start(getApplicationContext(), null, new LaunchRequestListener());
        // Location tracking is off, while SDK logging and sending of statistics are on.
        YandexMetricaConfig config = YandexMetricaConfig.newConfigBuilder("YOUR_APPMETRICA_API_KEY").withLocationTracking(false).withLogs().withStatisticsSending(true).build();
        YandexMetrica.activate(getApplicationContext(), config);
        // Verbose logcat output, no on-screen log alerts.
        OneSignal.setLogLevel(OneSignal.LOG_LEVEL.VERBOSE, OneSignal.LOG_LEVEL.NONE);
        OneSignal.initWithContext(this);
        OneSignal.setAppId("YOUR_ONESIGNAL_APP_ID");
    }
}
