package runtime;

/**
 * The message and stack trace of the NullPointerException Kotlin throws for a null parameter.
 */
public class Checks {
    protected Checks() {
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
}
