package support;

/** kotlin.math.MathKt under the name these callers import. */
public final class MathUtils {
    private MathUtils() {
    }

    public static int roundToInt(double value) {
        return kotlin.math.MathKt.roundToInt(value);
    }
}
