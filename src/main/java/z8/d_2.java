package z8;

/** kotlin.Pair as these callers read it: a is the first value, b the second (tuples.ValuePair's first, second). */
public final class d_2<A, B> extends tuples.ValuePair<A, B> {
    public final A a;
    public final B b;

    public d_2(A a, B b) {
        super(a, b);
        this.a = a;
        this.b = b;
    }
}
