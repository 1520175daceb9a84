// Stand-in for the Facebook SDK's auto-logging setting (UserSettingsManager).
package e3;

public final class j0_2 {
    /** Off unless a test turns it on. */
    public static boolean enabled;

    public static boolean c() {
        return enabled;
    }
}
