package base;

/** kotlin.Unit under the name these callers import: INSTANCE is its instance. */
public final class Unit {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private Unit() {
    }
}
