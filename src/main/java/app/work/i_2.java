package app.work;

import androidx.work.Logger;

/** WorkManager's Logger under the short names WorkerInstantiator calls. */
public final class i_2 {
    private static final i_2 INSTANCE = new i_2();

    /** Logger.tagWithPrefix */
    public static String e(String tag) {
        return Logger.tagWithPrefix(tag);
    }

    /** Logger.get */
    public static i_2 c() {
        return INSTANCE;
    }

    /** Logger.error */
    public void b(String tag, String message, Throwable throwable) {
        Logger.get().error(tag, message, throwable);
    }
}
