package app.network;

/**
 * Holds the place of Retrofit's CompletableFuture call adapter factory in the call adapter list
 * ApiClient gathers; Retrofit.Builder adds the real one itself.
 */
public final class CompletableFutureCallAdapterFactory {
    public static final CompletableFutureCallAdapterFactory INSTANCE = new CompletableFutureCallAdapterFactory();

    private CompletableFutureCallAdapterFactory() {
    }
}
