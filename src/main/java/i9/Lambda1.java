package i9;

/** kotlin.jvm.internal.Lambda under the name these callers import. */
public abstract class Lambda1 extends kotlin.jvm.internal.Lambda {
    protected Lambda1(int arity) {
        super(arity);
    }
}
