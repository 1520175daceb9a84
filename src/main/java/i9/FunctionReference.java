package i9;

/**
 * kotlin.jvm.internal.FunctionReferenceImpl for a one-argument function, as these callers
 * construct it: receiver, owner class, name and JVM signature.
 */
public abstract class FunctionReference extends kotlin.jvm.internal.FunctionReferenceImpl {
    protected FunctionReference(Object receiver, Class owner, String name, String signature) {
        super(1, receiver, owner, name, signature, 0);
    }
}
