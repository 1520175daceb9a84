package f0;

import android.util.Log;

import dispatch.Dispatcher;

/**
 * Kind 1 reports an error of the dispatcher's stores, on the main executor.
 */
public final class ErrorRunnable implements Runnable {
    public final int kind;
    public final Dispatcher dispatcher;
    public final Throwable error;

    public ErrorRunnable(int kind, Dispatcher dispatcher, Throwable error) {
        this.kind = kind;
        this.dispatcher = dispatcher;
        this.error = error;
    }

    @Override
    public final void run() {
        Log.e("AppLogger", "Dispatcher error", error);
    }
}
