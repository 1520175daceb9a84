package dispatch;

import h9.Function1;

import i9.Checks;

import i9.FunctionReference;

import kotlin.Unit;

/**
 * Routes errors to the receiver's notifyError, which delivers them on the main executor.
 */
public final class ErrorNotifier extends FunctionReference implements Function1 {

    public ErrorNotifier(Object o) {
        super(o, Dispatcher.class, "notifyError", "notifyError(Ljava/lang/Throwable;)V");
    }

    @Override
    public final Object onError(Object object) {
        Throwable th = (Throwable) object;
        // The argument must be a non-null Throwable.
        Checks.checkNotNull("p0", th);
        ((Dispatcher) this.receiver).notifyError(th);
        return Unit.INSTANCE;
    }
}
