/*
 * Toggles notifications from a button on RootFragment. The flag in NotificationsViewModel is
 * flipped and written to shared preferences under "notificationsEnabled". The label is then
 * refreshed, and the alarm is scheduled or cancelled to match the new value.
 */
package app.meals.ui;

import android.content.SharedPreferences;
import android.view.View;

import app.quamelor.xjnwv.MainActivity;
import app.quamelor.xjnwv.fragments.RootFragment;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationToggleListener implements View.OnClickListener {
    public final RootFragment fragment;
    @Override
    public final void onClick(View view) {
        RootFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The view model comes from the fragment's lazy holder, so repeated taps share one
        // instance and its in-memory flag.
        NotificationsViewModel viewModel = (NotificationsViewModel) fragment.viewModelLazy.getValue();
        androidx.fragment.app.FragmentActivity activity = fragment.requireActivity();
        viewModel.notificationsEnabled = !viewModel.notificationsEnabled;
        SharedPreferences prefs = viewModel.prefs;
        // prefs must be assigned before any tap; if it is still null, this throws.
        if (prefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPrefs");
            throw null;
        }
        // apply writes asynchronously, so the click handler does not wait on disk.
        prefs.edit().putBoolean("notificationsEnabled", viewModel.notificationsEnabled).apply();
        viewModel.updateLabel();
        if (viewModel.notificationsEnabled) {
            // schedule notification alarm
            MainActivity.AlarmScheduler.scheduleAlarm(activity);
        }
        else {
            // cancel notification alarm
            MainActivity.AlarmScheduler.cancelAlarm(activity);
        }
    }

    public NotificationToggleListener(RootFragment fragment) {
        this.fragment = fragment;
    }
}
