package enums;

/**
 * Helpers for enums compiled to ints: the constants are 1..n and 0 stands for null.
 */
public final class EnumUtils {
    private EnumUtils() {
    }

    /** The constants 1..count. */
    public static int[] values(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }

    /** The ordinal of a constant. */
    public static int ordinal(int value) {
        return value - 1;
    }
}
