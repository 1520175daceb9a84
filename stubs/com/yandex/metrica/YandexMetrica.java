// Stand-in for the AppMetrica SDK's YandexMetrica: activate only keeps the config.
package com.yandex.metrica;

import android.content.Context;

public class YandexMetrica {
    public static YandexMetricaConfig activeConfig;

    public static void activate(Context context, YandexMetricaConfig config) {
        activeConfig = config;
    }
}
