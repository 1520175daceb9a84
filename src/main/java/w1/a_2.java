package w1;

/** kotlinx-coroutines' internal Symbol: a named marker value, told apart by identity. */
public final class a_2 {
    public final int kind;
    public final String symbol;

    public a_2(int kind, String symbol) {
        this.kind = kind;
        this.symbol = symbol;
    }

    @Override
    public String toString() {
        return "<" + symbol + ">";
    }
}
