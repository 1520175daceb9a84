package dispatch;

import android.util.Log;

/**
 * Reports an error of the dispatcher's stores, on the main executor.
 */
public final class ErrorRunnable implements Runnable {
    public final Dispatcher dispatcher;
    public final Throwable error;

    public ErrorRunnable(Dispatcher dispatcher, Throwable error) {
        this.dispatcher = dispatcher;
        this.error = error;
    }

    @Override
    public final void run() {
        Log.e("AppLogger", "Dispatcher error", error);
    }
}
