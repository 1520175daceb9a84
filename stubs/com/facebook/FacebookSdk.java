// Stand-in for the Facebook SDK's FacebookSdk (settings, application context, executor).
package com.facebook;

import android.content.Context;

import java.util.HashSet;
import java.util.concurrent.Executor;

public final class FacebookSdk {
    /** Logging behaviors; none enabled. */
    public static final HashSet<LoggingBehavior> loggingBehaviors = new HashSet<>();
    /** The application context; none unless a test sets one. */
    public static Context applicationContext;

    public static Context getApplicationContext() {
        if (applicationContext == null) {
            throw new IllegalStateException("The SDK has not been initialized");
        }
        return applicationContext;
    }

    /** No app id is configured here. */
    public static String getApplicationId() {
        return "";
    }

    public static Executor getExecutor() {
        return Runnable::run;
    }
}
