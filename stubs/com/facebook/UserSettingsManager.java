// Stand-in for the Facebook SDK's auto-logging setting (UserSettingsManager).
package com.facebook;

public final class UserSettingsManager {
    /** Off unless a test turns it on. */
    public static boolean autoLogAppEventsEnabled;

    public static boolean getAutoLogAppEventsEnabled() {
        return autoLogAppEventsEnabled;
    }
}
