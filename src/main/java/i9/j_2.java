package i9;

import runtime.Checks;

/** Kotlin's Intrinsics checks under the short names these callers use; they take (name, value) as runtime.Checks does. */
public final class j_2 {
    private j_2() {
    }

    /** checkNotNullExpressionValue: the named expression must not be null. */
    public static void e(String expression, Object value) {
        Checks.checkNotNullExpressionValue(expression, value);
    }

    /** areEqual: null-safe equals. */
    public static boolean a(Object first, Object second) {
        return Checks.areEqual(first, second);
    }

    /** checkNotNullParameter: the named parameter must not be null. */
    public static void f(String name, Object value) {
        Checks.checkNotNullParameter(name, value);
    }

    /** checkNotNull: the value must not be null. */
    public static void c(Object value) {
        Checks.checkNotNull(value);
    }

    /** throwUninitializedPropertyAccessException for the named lateinit property. */
    public static void l(String name) {
        Checks.throwUninitializedPropertyAccessException(name);
    }
}
