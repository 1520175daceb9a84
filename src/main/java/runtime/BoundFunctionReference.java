package runtime;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * kotlin.jvm.internal.FunctionReferenceImpl of one argument bound to receiver (the object the
 * referenced method runs on). d is invoke, as h9.l_2 callers name it.
 */
public abstract class BoundFunctionReference extends FunctionReferenceImpl implements h9.l_2 {
    protected BoundFunctionReference(Object receiver, Class owner, String name, String signature) {
        super(1, receiver, owner, name, signature, 0);
    }

    @Override
    public final Object d(Object p1) {
        return invoke(p1);
    }
}
