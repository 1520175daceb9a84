package z8;

/** kotlin.Unit: a is its instance. */
public final class h_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private h_2() {
    }
}
