package dispatch;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** kotlinx.coroutines.Dispatchers under the name these callers import: IO is Dispatchers.IO. */
public final class CoroutineDispatchers {
    public static final CoroutineDispatcher IO = Dispatchers.getIO();

    private CoroutineDispatchers() {
    }
}
