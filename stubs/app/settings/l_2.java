// Stand-in for the Facebook SDK's FeatureManager: every feature is off.
package app.settings;

public final class l_2 {
    /** FeatureManager.Callback */
    public interface a_2 {
        void h(boolean enabled);
    }

    /** FeatureManager.Feature */
    public enum b_2 {
        CrashShield,
        ThreadCheck
    }

    /** isEnabled */
    public static boolean c(b_2 feature) {
        return false;
    }
}
