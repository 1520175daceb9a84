package functions;

/** kotlin.jvm.functions.Function0 under the name these callers import. */
public interface Function0<R> extends kotlin.jvm.functions.Function0<R> {
}
