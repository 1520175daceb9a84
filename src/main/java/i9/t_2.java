package i9;

/** kotlin.math.MathKt: t is roundToInt(double). */
public final class t_2 {
    private t_2() {
    }

    public static int t(double value) {
        return kotlin.math.MathKt.roundToInt(value);
    }
}
