package dispatch;

import i9.Checks;

import kotlin.Unit;

/**
 * Routes errors to the receiver's notifyError, which delivers them on the main executor.
 */
public final class ErrorNotifier {

    public final Object receiver;

    public ErrorNotifier(Object o) {
        this.receiver = o;
    }

    public final Object onError(Object object) {
        Throwable th = (Throwable) object;
        // The argument must be a non-null Throwable.
        Checks.checkNotNull("p0", th);
        ((Dispatcher) this.receiver).notifyError(th);
        return Unit.INSTANCE;
    }
}
