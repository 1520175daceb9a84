package h9;

/** kotlin.jvm.functions.Function1 whose invoke is named d by these callers. */
public interface l_2<P1, R> extends functions.Function1<P1, R> {
    R d(P1 p1);

    @Override
    default R invoke(P1 p1) {
        return d(p1);
    }
}
