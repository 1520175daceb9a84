/*
 * Lazily created, process-wide subclass of the androidx arch TaskExecutor. postToMainThread posts
 * through a main-looper handler that is created on first use. Disk IO work and PostingExecutor
 * commands both go to the MainHandler's executor.
 */
package taskexecutor;

import android.os.Looper;

import java.util.concurrent.Executor;

public final class TaskExecutor extends androidx.arch.core.executor.TaskExecutor {

    public static volatile TaskExecutor instance;
    public MainHandler mainHandler;

    public TaskExecutor() {
        mainHandler = new MainHandler();
    }

    public final void postToMainThread(Runnable task) {
        MainHandler handler = mainHandler;
        // The handler is built once, on the first post, with a second check under handler.lock so
        // two first posts cannot both create it.
        if (handler.mainThreadHandler == null) {
            synchronized (handler.lock) {
                if (handler.mainThreadHandler == null) {
                    handler.mainThreadHandler = MainHandler.createHandler(Looper.getMainLooper());
                }
            }
        }
        handler.mainThreadHandler.post(task);
    }

    @Override
    public final void executeOnDiskIO(Runnable runnable) {
        mainHandler.executor.execute(runnable);
    }

    @Override
    public final boolean isMainThread() {
        // Compares thread identity, so it is true only on the thread that owns the main looper.
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }

    public static TaskExecutor getInstance() {
        // Because instance is volatile, this read without the lock sees a fully constructed
        // object, and the lock is taken only until the instance exists.
        if (instance != null) {
            return instance;
        }

        synchronized (TaskExecutor.class) {
            if (instance == null) {
                instance = new TaskExecutor();
            }
        }
        return instance;
    }

    public static final PostingExecutor postingExecutor = new PostingExecutor();

    /**
     * Runs tasks on the executor of the shared instance's handler.
     */
    public static final class PostingExecutor implements Executor {
        @Override
        public final void execute(Runnable command) {
            TaskExecutor.getInstance().mainHandler.executor.execute(command);
        }
    }
}
