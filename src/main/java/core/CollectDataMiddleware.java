package core;

/** kotlin.Lazy under the name these callers import; LazyUtils.lazy builds it. */
public final class CollectDataMiddleware<T> implements kotlin.Lazy<T> {
    public final kotlin.Lazy<T> lazy;

    public CollectDataMiddleware(kotlin.Lazy<T> lazy) {
        this.lazy = lazy;
    }

    @Override
    public T getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }
}
