package app.quamelor.xjnwv.fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.XmlResourceParser;

import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceManager;
import androidx.preference.PreferenceScreen;

import app.quamelor.xjnwv.R;

import app.webview.StringAndEnumUtilsKt;

import inflater.PreferenceInflater;

/**
 * Settings screen inflated from R.xml.settings.
 */
public final class SettingsFragment extends PreferenceFragmentCompat {
    @Override
    public final void c0(final String bundle) {
        final PreferenceManager preferenceManager = this.mPreferenceManager;
        // Without a preference manager nothing can be inflated, so calling this too early fails at
        // once.
        if (preferenceManager == null) {
            throw new RuntimeException("This should be called after super.onCreate.");
        }
        final Context context = this.requireContext();
        // While mNoCommit is true, edits made during inflation only collect in the editor. They
        // are applied together below and the flag is cleared afterwards.
        preferenceManager.mNoCommit = true;
        final PreferenceInflater inflater = new PreferenceInflater(context, preferenceManager);
        final XmlResourceParser parser = context.getResources().getXml(R.xml.settings);

        PreferenceGroup group;
        try {
            group = inflater.c(parser);
        } finally {
            // The parser is closed even when inflation throws.
            parser.close();
        }

        // The cast throws if the XML root is not a PreferenceScreen.
        final PreferenceScreen screen = (PreferenceScreen) group;
        Preference preference = screen;
        preference.onAttachedToHierarchy(preferenceManager);
        boolean changed = false;
        final SharedPreferences.Editor editor = preferenceManager.mEditor;
        if (editor != null) {
            editor.apply();
        }

        preferenceManager.mNoCommit = false;
        if (bundle != null) {
            preference = screen.findPreference(bundle);
            // A key that is not found also fails here, because a null preference is not a
            // PreferenceScreen.
            if (!(preference instanceof PreferenceScreen)) {
                throw new IllegalArgumentException(StringAndEnumUtilsKt.concat3("Preference object with key ", bundle, " is not a PreferenceScreen"));
            }
        }

        final PreferenceScreen rootScreen = (PreferenceScreen) preference;
        final PreferenceManager currentManager = this.mPreferenceManager;
        final PreferenceGroup currentScreen = currentManager.mPreferenceScreen;
        // Setting the same screen again is a no-op and triggers no rebind.
        if (rootScreen != currentScreen) {
            if (currentScreen != null) {
                currentScreen.onDetached();
            }
            currentManager.mPreferenceScreen = rootScreen;
            changed = true;
        }
        if (changed && rootScreen != null) {
            this.mHavePrefs = true;
            // Message 1 asks the handler to bind the preferences to the list once the view is ready.
            if (this.mInitDone && !this.mHandler.hasMessages(1)) {
                this.mHandler.obtainMessage(1).sendToTarget();
            }
        }
    }
}
