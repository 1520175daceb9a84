/*
 * Keeps the notifications flag, starting enabled, and a live string-resource id for the toggle
 * label; updateLabel recomputes the id and must follow each change of the flag.
 */
package app.meals.ui;

import android.content.SharedPreferences;

import app.quamelor.xjnwv.R;

public final class NotificationsViewModel extends androidx.lifecycle.ViewModel {
    public final androidx.lifecycle.MutableLiveData<Integer> label;
    public SharedPreferences prefs;
    public boolean notificationsEnabled;
    public NotificationsViewModel() {
        this.label = new androidx.lifecycle.MutableLiveData<>();
        notificationsEnabled = true;
        updateLabel();
    }

    public final void updateLabel() {
        int ressource = notificationsEnabled ? R.string.disable_notifications : R.string.enable_notifications;
        label.setValue(ressource);
    }
}
