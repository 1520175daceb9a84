package app.quamelor.xjnwv

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.preference.PreferenceManager
import compat.CompatActivity

/**
 * Each create cancels any pending alarm, then reschedules only while notifications are enabled, so
 * at most one alarm stays pending.
 */
class MainActivity : CompatActivity() {
    companion object {
        const val DEFAULT_STATE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        AlarmScheduler.cancelAlarm(this)
        val prefs = PreferenceManager.getDefaultSharedPreferences(this)
        // A missing preference counts as enabled.
        if (prefs.getBoolean("notificationsEnabled", true)) {
            AlarmScheduler.scheduleAlarm(this)
        }
    }

    object AlarmScheduler {
        const val DEFAULT_REQUEST_CODE = 0
        /**
         * RTC_WAKEUP reads this as wall-clock milliseconds since the epoch; a time already past is
         * delivered at once.
         */
        const val TRIGGER_AT_MILLIS = 199L
        fun scheduleAlarm(context: Context) {
            val intent = Intent(context, AlarmReceiver::class.java)
            val pendingIntent = PendingIntent.getBroadcast(context, DEFAULT_REQUEST_CODE, intent,
                PendingIntent.FLAG_IMMUTABLE)
            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            alarmManager.set(AlarmManager.RTC_WAKEUP, TRIGGER_AT_MILLIS, pendingIntent)
        }
        /**
         * This cancel only matches the alarm from scheduleAlarm while the request code and intent
         * target stay the same in both.
         */
        fun cancelAlarm(context: Context) {
            val intent = Intent(context, AlarmReceiver::class.java)
            val pendingIntent = PendingIntent.getBroadcast(context, DEFAULT_REQUEST_CODE, intent,
                PendingIntent.FLAG_IMMUTABLE)
            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            alarmManager.cancel(pendingIntent)
        }
    }
}
