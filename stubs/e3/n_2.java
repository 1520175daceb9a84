// Stand-in for the Facebook SDK's FacebookSdk (settings, application context, executor).
package e3;

import android.content.Context;

import java.util.HashSet;
import java.util.concurrent.Executor;

public final class n_2 {
    /** Logging behaviors; none enabled. */
    public static final HashSet<a0_2> a = new HashSet<>();
    /** The application context; none unless a test sets one. */
    public static Context context;

    /** getApplicationContext */
    public static Context b() {
        if (context == null) {
            throw new IllegalStateException("The SDK has not been initialized");
        }
        return context;
    }

    /** getApplicationId: no app id is configured here. */
    public static String c() {
        return "";
    }

    /** getExecutor */
    public static Executor d() {
        return Runnable::run;
    }
}
