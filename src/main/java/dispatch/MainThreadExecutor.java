/*
 * Adapts the main looper's Handler to ExecutorService: execute posts each task to the main message
 * queue, so tasks run one at a time in posting order. submit and invokeAll, inherited from
 * AbstractExecutorService, all funnel into execute.
 */
package dispatch;

import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Runs tasks on the main thread, in order. It is never shut down.
 */
public final class MainThreadExecutor extends AbstractExecutorService {
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void execute(Runnable command) {
        handler.post(command);
    }

    /**
     * A no-op: the executor keeps running, so isShutdown and isTerminated stay false.
     */
    @Override
    public void shutdown() {
    }

    @Override
    public List<Runnable> shutdownNow() {
        return Collections.emptyList();
    }

    @Override
    public boolean isShutdown() {
        return false;
    }

    @Override
    public boolean isTerminated() {
        return false;
    }

    @Override
    public boolean awaitTermination(long timeout, TimeUnit unit) {
        // Returns false at once without waiting, since the executor never terminates.
        return false;
    }
}
