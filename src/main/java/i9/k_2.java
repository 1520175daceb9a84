package i9;

/** kotlin.jvm.internal.Lambda under the name these callers import. */
public abstract class k_2 extends kotlin.jvm.internal.Lambda {
    protected k_2(int arity) {
        super(arity);
    }
}
