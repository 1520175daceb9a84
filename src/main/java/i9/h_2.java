package i9;

/** kotlin.jvm.internal.FunctionReferenceImpl bound to a receiver, which these callers read as b. */
public class h_2 extends kotlin.jvm.internal.FunctionReferenceImpl {
    public final Object b;

    public h_2(Object receiver, Class owner, String name, String signature) {
        super(1, receiver, owner, name, signature, 0);
        this.b = receiver;
    }
}
