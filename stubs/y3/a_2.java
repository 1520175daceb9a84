// Stand-in for the Facebook SDK's CrashShieldHandler: nothing is ever marked as crashing.
package y3;

public final class a_2 {
    /** Set once crash shield is enabled. */
    public static boolean b;

    /** isObjectCrashing */
    public static boolean b(Object o) {
        return false;
    }

    /** handleThrowable (the object comes first here) */
    public static void a(Object o, Throwable e) {
    }
}
