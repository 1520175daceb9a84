// Stand-in for the OneSignal SDK's OneSignal: setLogLevel, initWithContext and setAppId only keep
// what they are given.
package com.onesignal;

import android.content.Context;

public class OneSignal {
    public enum LOG_LEVEL { NONE, FATAL, ERROR, WARN, INFO, DEBUG, VERBOSE }

    public static LOG_LEVEL logCatLevel = LOG_LEVEL.NONE;
    public static LOG_LEVEL visualLogLevel = LOG_LEVEL.NONE;
    public static Context appContext;
    public static String appId;

    public static void setLogLevel(LOG_LEVEL logCatLevel, LOG_LEVEL visualLogLevel) {
        OneSignal.logCatLevel = logCatLevel;
        OneSignal.visualLogLevel = visualLogLevel;
    }

    public static void initWithContext(Context context) {
        appContext = context;
    }

    public static void setAppId(String newAppId) {
        appId = newAppId;
    }
}
