/*
 * Wraps a single executor submission as a Kotlin Function0, so Dispatcher.runIfNotDisposed decides
 * whether it happens at all.
 */
package dispatch;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;

import kotlin.Unit;

public final class ExecuteTask extends Lambda implements Function0 {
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
