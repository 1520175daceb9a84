package lazyinit;

import core.CollectDataMiddleware;

/** kotlin.LazyKt under the name these callers import. */
public final class LazyUtils {
    private LazyUtils() {
    }

    public static <T> CollectDataMiddleware<T> lazy(kotlin.jvm.functions.Function0<? extends T> initializer) {
        return new CollectDataMiddleware<>(kotlin.LazyKt.lazy(initializer));
    }
}
