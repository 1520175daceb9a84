package app.quamelor.xjnwv.fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.XmlResourceParser;
import android.os.Bundle;

import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceManager;
import androidx.preference.PreferenceScreen;

import app.quamelor.xjnwv.R;

import app.webview.StringAndEnumUtils;

/**
 * Settings screen inflated from R.xml.settings.
 */
public final class SettingsFragment extends PreferenceFragmentCompat {
    @Override
    public final void onCreatePreferences(final Bundle savedInstanceState, final String bundle) {
        setPreferencesFromResource(R.xml.settings, bundle);
    }
}
