package taskexecutor;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** TaskExecutor's state: the lazily made main-thread handler and the disk-IO pool. */
public final class MainHandler {
    public final Object lock = new Object();
    public volatile Handler mainThreadHandler;
    public final ExecutorService executor = Executors.newFixedThreadPool(4);

    /** An asynchronous handler where the platform offers one. */
    public static Handler createHandler(Looper looper) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Handler.createAsync(looper);
        }
        return new Handler(looper);
    }
}
