package z8;

/** kotlin.Pair as these callers read it: a is the first value, b the second. */
public final class d_2<A, B> {
    public final A a;
    public final B b;

    public d_2(A a, B b) {
        this.a = a;
        this.b = b;
    }
}
