/*
 * A Kotlin Function1 bound to Dispatcher.notifyError on the given receiver, so
 * Subscription.process can report errors without knowing the Dispatcher. invoke casts its argument
 * to Throwable, rejects null and returns Unit.
 */
package dispatch;

import kotlin.jvm.functions.Function1;


import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorNotifier extends FunctionReferenceImpl implements Function1 {

    /**
     * receiver must be a Dispatcher, or invoke throws ClassCastException.
     */
    public ErrorNotifier(Object receiver) {
        super(1, receiver, Dispatcher.class, "notifyError", "notifyError(Ljava/lang/Throwable;)V", 0);
    }

    @Override
    public final Object invoke(Object object) {
        Throwable th = (Throwable) object;
        Intrinsics.checkNotNull(th, "p0");
        ((Dispatcher) this.receiver).notifyError(th);
        return Unit.INSTANCE;
    }
}
