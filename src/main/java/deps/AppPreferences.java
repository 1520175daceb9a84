/*
 * Reads and writes string settings in the private preferences file named by FILE, opened once in
 * the constructor and shared by every call. Reads give null or the given default for an absent
 * key.
 */
package deps;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings, kept in one preferences file. A null value removes the key.
 */
public final class AppPreferences {
    public static final String FILE = "app_settings";

    private final SharedPreferences preferences;

    public AppPreferences(Context context) {
        this.preferences = context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    /**
     * A key stored with a non-string value makes SharedPreferences throw ClassCastException.
     */
    public String getString(String key) {
        return preferences.getString(key, null);
    }

    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public void putString(String key, String value) {
        SharedPreferences.Editor editor = preferences.edit();
        if (value == null) {
            editor.remove(key);
        } else {
            editor.putString(key, value);
        }
        // apply updates memory at once and writes to disk in the background, reporting no failure.
        editor.apply();
    }
}
