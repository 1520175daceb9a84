package h9;

/** kotlin.jvm.functions.Function1 whose invoke is named onError by these callers. */
public interface Function1<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
    R onError(P1 p1);

    @Override
    default R invoke(P1 p1) {
        return onError(p1);
    }
}
