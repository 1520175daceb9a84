package app.network;

import java.util.concurrent.Executor;

/**
 * Holds the place of Retrofit's default call adapter factory, calling back on the given executor,
 * in the call adapter list ApiClient gathers; Retrofit.Builder adds the real one itself.
 */
public final class DefaultCallAdapterFactory {
    public final Executor callbackExecutor;

    public DefaultCallAdapterFactory(Executor callbackExecutor) {
        this.callbackExecutor = callbackExecutor;
    }
}
