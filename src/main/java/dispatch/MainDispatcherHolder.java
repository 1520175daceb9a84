package dispatch;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.Dispatchers;

/** kotlinx's Dispatchers.Main, as these callers read it. */
public final class MainDispatcherHolder {
    public static final CoroutineContext dispatcher = Dispatchers.getMain();

    private MainDispatcherHolder() {
    }
}
