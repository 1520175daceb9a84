package qa;

import java.util.concurrent.Executor;

/** Retrofit's default call adapter factory, calling back on the given executor. */
public final class i_2 extends c_2.a_2 {
    public final Executor callbackExecutor;

    public i_2(Executor callbackExecutor) {
        this.callbackExecutor = callbackExecutor;
    }
}
