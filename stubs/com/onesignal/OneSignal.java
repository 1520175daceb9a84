// Stand-in for the OneSignal SDK's OneSignal, under the shortened names the app calls: g and f_3
// are the logcat and visual log levels (1 NONE .. 7 VERBOSE), x is initWithContext and M is
// setAppId. It only keeps what it is given.
package com.onesignal;

import android.content.Context;

public class OneSignal {
    public static int g = 1;
    public static int f_3 = 1;
    public static Context appContext;
    public static String appId;

    public static void x(Context context) {
        appContext = context;
    }

    public static void M(String newAppId) {
        appId = newAppId;
    }
}
