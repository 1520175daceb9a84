package tuples;

/** kotlin.Pair as FunctionObserver reads it; z8.d_2 is this pair under its other names a and b. */
public class ValuePair<A, B> {
    public final A first;
    public final B second;

    public ValuePair(A first, B second) {
        this.first = first;
        this.second = second;
    }
}
