package concurrent;

/** kotlinx.coroutines.Dispatchers: background is Dispatchers.IO. */
public final class AppDispatchers {
    public static final kotlinx.coroutines.CoroutineDispatcher background = kotlinx.coroutines.Dispatchers.getIO();

    private AppDispatchers() {
    }
}
