package coroutinecontext;

import kotlin.coroutines.CoroutineContext;

/** kotlin.coroutines.EmptyCoroutineContext under the name these callers import. */
public final class EmptyCoroutineContext {
    public static final CoroutineContext INSTANCE = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;

    private EmptyCoroutineContext() {
    }
}
