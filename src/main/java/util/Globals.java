package util;

import java.util.Arrays;
import java.util.List;

/** Kotlin's listOf. */
public final class Globals {
    private Globals() {
    }

    public static <T> List<T> listOf(T[] elements) {
        return Arrays.asList(elements);
    }
}
