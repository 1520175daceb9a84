package app.work;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A {@link ThreadFactory} for WorkManager background threads.
 */
public final class WorkerThreadFactory implements ThreadFactory {

    public final boolean mUseWmPrefix;
    public final AtomicInteger mThreadCount;

    @Override
    public final Thread newThread(Runnable runnable) {
        final String prefix;
        if (mUseWmPrefix) {
            prefix = "WM.task-";
        } else {
            prefix = "androidx.work-";
        }
        // The counter starts at 0 and is shared by every thread this factory makes, so names run
        // "WM.task-1", "WM.task-2", and so on.
        return new Thread(runnable, prefix + mThreadCount.incrementAndGet());
    }

    /**
     * Creates an instance of {@link WorkerThreadFactory}.
     *
     * @param useWmPrefix Uses "WM.task-" prefix instead of "androidx.work-".
     */
    public WorkerThreadFactory(boolean useWmPrefix) {
        mUseWmPrefix = useWmPrefix;
        mThreadCount = new AtomicInteger(0);
    }
}
