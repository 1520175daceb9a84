package app.network;

import java.util.concurrent.Executor;

/**
 * What ApiClient builds Retrofit for: hasJava8Types tells whether the Java 8 types are there
 * (always, from API 24); defaultCallbackExecutor() gives the callback executor (null: the built
 * Retrofit picks its own default).
 */
public final class RetrofitPlatform {
    public static final RetrofitPlatform CURRENT = new RetrofitPlatform();

    public final boolean hasJava8Types = true;

    private RetrofitPlatform() {
    }

    public Executor defaultCallbackExecutor() {
        return null;
    }
}
