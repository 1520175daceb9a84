// Stand-in for the Facebook SDK's Utility.isDataProcessingRestricted: restricted unless a test
// lifts it.
package app.settings;

public final class d0_2 {
    public static boolean restricted = true;

    public static boolean x() {
        return restricted;
    }
}
