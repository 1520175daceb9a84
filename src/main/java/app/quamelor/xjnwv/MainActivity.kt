/*
 * Each time the main activity is created, it cancels the pending reminder and schedules a fresh
 * one if the "notificationsEnabled" preference allows, so opening the app moves the next reminder
 * a full day ahead. AlarmScheduler builds the same broadcast PendingIntent for AlarmReceiver in
 * both of its methods, which lets cancelAlarm match the alarm that scheduleAlarm set. Options-menu
 * selections go to the NavController of the nav host fragment.
 */
package app.quamelor.xjnwv

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.preference.PreferenceManager
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI

class MainActivity : AppCompatActivity() {
    companion object {
        const val DEFAULT_STATE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        // Cancelling first leaves at most one alarm pending, and if notifications are switched off
        // it also clears any alarm set earlier.
        AlarmScheduler.cancelAlarm(this)
        val prefs = PreferenceManager.getDefaultSharedPreferences(this)
        // A missing key reads as true, so reminders are on until the user turns them off.
        if (prefs.getBoolean("notificationsEnabled", true)) {
            AlarmScheduler.scheduleAlarm(this)
        }
    }

    // The action bar menu opens Products and Settings: each item's id is its destination's id.
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.main_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The cast requires the container to hold a NavHostFragment; a null or other fragment
        // would throw.
        val host = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // onNavDestinationSelected returns false when no destination matches the item id, and the
        // base class then handles it.
        return NavigationUI.onNavDestinationSelected(item, host.navController) || super.onOptionsItemSelected(item)
    }

    object AlarmScheduler {
        const val DEFAULT_REQUEST_CODE = 0
        /**
         * The reminder fires this long after it is scheduled; RTC_WAKEUP reads its trigger as
         * wall-clock milliseconds since the epoch.
         */
        const val TRIGGER_DELAY_MILLIS = AlarmManager.INTERVAL_DAY
        @JvmStatic
        fun scheduleAlarm(context: Context) {
            val intent = Intent(context, AlarmReceiver::class.java)
            // The target class and request code 0 identify this PendingIntent; cancelAlarm must
            // build it the same way or its cancel will miss.
            val pendingIntent = PendingIntent.getBroadcast(context, DEFAULT_REQUEST_CODE, intent,
                PendingIntent.FLAG_IMMUTABLE)
            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            // This is a one-shot alarm that the system may deliver late. If it is set at time T,
            // it fires near T + 86,400,000 ms and does not repeat until scheduleAlarm runs again.
            alarmManager.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + TRIGGER_DELAY_MILLIS, pendingIntent)
        }
        @JvmStatic
        fun cancelAlarm(context: Context) {
            val intent = Intent(context, AlarmReceiver::class.java)
            val pendingIntent = PendingIntent.getBroadcast(context, DEFAULT_REQUEST_CODE, intent,
                PendingIntent.FLAG_IMMUTABLE)
            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            // When nothing matching is pending, cancel does nothing.
            alarmManager.cancel(pendingIntent)
        }
    }
}
