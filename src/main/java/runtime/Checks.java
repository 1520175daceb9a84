package runtime;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin's Intrinsics checks, taking (name, value) in this order as the callers pass them.
 * i9.Checks and support.Checks are this class under the other names the callers import.
 */
public class Checks {
    protected Checks() {
    }

    public static void checkNotNullParameter(String name, Object value) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkNotNullExpressionValue(String expression, Object value) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNull(String name, Object value) {
        Intrinsics.checkNotNull(value, name);
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static String nullMessage(String name) {
        return "Parameter specified as non-null is null: parameter " + name;
    }

    /** Drops the stack frames up to the last one of the named class, as Intrinsics does. */
    public static <T extends Throwable> T sanitizeStackTrace(String className, T throwable) {
        StackTraceElement[] stack = throwable.getStackTrace();
        int last = -1;
        for (int i = 0; i < stack.length; i++) {
            if (className.equals(stack[i].getClassName())) {
                last = i;
            }
        }
        throwable.setStackTrace(java.util.Arrays.copyOfRange(stack, last + 1, stack.length));
        return throwable;
    }

    public static void throwUninitializedProperty(String name) {
        Intrinsics.throwUninitializedProperty(name);
    }

    public static void throwUninitializedPropertyAccessException(String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }
}
