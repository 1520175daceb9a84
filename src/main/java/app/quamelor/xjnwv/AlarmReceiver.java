/*
 * Handles a fired alarm by scheduling the next one through MainActivity.AlarmScheduler and posting
 * a notification that opens MainActivity in a fresh task when tapped.
 */
package app.quamelor.xjnwv;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationChannelCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

public final class AlarmReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        Intent intent2 = new Intent(context, MainActivity.class);
        // NEW_TASK is needed because the start comes from a receiver rather than an activity, and
        // CLEAR_TASK replaces any existing stack of that task.
        intent2.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        // Request code 0 with an equal intent returns the same PendingIntent on every alarm, and
        // FLAG_IMMUTABLE keeps it from being changed.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent2, PendingIntent.FLAG_IMMUTABLE);
        // Runs on every delivery, before any of the notification calls below that could throw.
        MainActivity.AlarmScheduler.scheduleAlarm(context);
        // Android 8 and later show a notification only on an existing channel.
        NotificationManagerCompat.from(context).createNotificationChannel(new NotificationChannelCompat.Builder("New distortion", NotificationManagerCompat.IMPORTANCE_DEFAULT).setName("New distortion").build());
        NotificationCompat.Builder notification = new NotificationCompat.Builder(context, "New distortion");
        notification.setContentTitle(context.getString(R.string.new_distortion));
        notification.setSmallIcon(R.drawable.ic_launcher_foreground);
        notification.setContentIntent(pendingIntent);
        // Tapping the notification also removes it.
        notification.setAutoCancel(true);
        Notification builtNotification = notification.build();
        // The id is always 0, so each new alarm replaces the previous notification instead of
        // adding another.
        NotificationManagerCompat.from(context).notify(0, builtNotification);
    }
}
