package dispatch;

import h9.Function0;

import i9.Lambda1;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;

import kotlin.Unit;

/**
 * Wraps a submission as a Function0 so Dispatcher.runIfNotDisposed can gate it.
 */
public final class ExecuteTask extends Lambda1 implements Function0 {
    public final ExecutorService executor;
    public final Runnable task;

    public ExecuteTask(ExecutorService executor, Runnable task) {
        super(0);
        this.executor = executor;
        this.task = task;
    }

    @Override
    public final Object invoke() {
        try {
            this.executor.execute(this.task);
        } catch (RejectedExecutionException exception) {
            System.err.println("Dispatcher: ExecutorService.executeSafe caught something: " + exception);
            exception.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
