/*
 * Receives the result of the AppsFlyer launch request and only logs it under the AppLogger tag:
 * the error code and description on failure, a short confirmation on success.
 */
package app.quamelor.xjnwv.core;

import android.util.Log;

import com.appsflyer.attribution.AppsFlyerRequestListener;

public final class LaunchRequestListener implements AppsFlyerRequestListener {
    @Override
    public final void onError(int code, String description) {
        StringBuilder sb = new StringBuilder();
        sb.append("Appsflyer ::: Launch failed to be sent:\n");
        sb.append("Error code: " + code + "\n");
        sb.append("Error description: " + description);
        Log.d("AppLogger", sb.toString());
    }

    @Override
    public final void onSuccess() {
        Log.d("AppLogger", "Appsflyer ::: Launch sent successfully");
    }
}
