// Stand-in for the Facebook SDK's FeatureManager: every feature is off.
package com.facebook.internal;

public final class FeatureManager {
    public interface Callback {
        void onCompleted(boolean enabled);
    }

    public enum Feature {
        CrashShield,
        ThreadCheck
    }

    public static boolean isEnabled(Feature feature) {
        return false;
    }
}
