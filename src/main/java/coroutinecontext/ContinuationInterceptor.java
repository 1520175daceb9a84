package coroutinecontext;

import kotlin.coroutines.CoroutineContext;

/** The key of kotlin.coroutines.ContinuationInterceptor under the names these callers use. */
public final class ContinuationInterceptor {
    private ContinuationInterceptor() {
    }

    public static final class Key {
        public static final CoroutineContext.Key<kotlin.coroutines.ContinuationInterceptor> INSTANCE =
                kotlin.coroutines.ContinuationInterceptor.Key;

        private Key() {
        }
    }
}
