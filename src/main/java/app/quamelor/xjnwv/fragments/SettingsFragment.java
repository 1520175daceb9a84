/*
 * Shows a preference screen built from the R.xml.settings resource.
 */
package app.quamelor.xjnwv.fragments;

import android.os.Bundle;

import androidx.preference.PreferenceFragmentCompat;

import app.quamelor.xjnwv.R;

public final class SettingsFragment extends PreferenceFragmentCompat {
    @Override
    public final void onCreatePreferences(final Bundle savedInstanceState, final String rootKey) {
        // Passing rootKey through means a non-null key shows only the nested PreferenceScreen with
        // that key.
        setPreferencesFromResource(R.xml.settings, rootKey);
    }
}
