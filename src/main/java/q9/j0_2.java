package q9;

/** kotlinx.coroutines.Dispatchers: b is Dispatchers.IO. */
public final class j0_2 {
    public static final kotlinx.coroutines.CoroutineDispatcher b = kotlinx.coroutines.Dispatchers.getIO();

    private j0_2() {
    }
}
