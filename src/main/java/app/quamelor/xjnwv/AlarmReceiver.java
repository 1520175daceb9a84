package app.quamelor.xjnwv;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationChannelCompat;
import androidx.core.app.NotificationManagerCompat;

import d0.r;
import d0.y_2;

public final class AlarmReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        Intent intent2 = new Intent(context, MainActivity.class);
        // New task plus clear task, so MainActivity opens as the only activity in a fresh task.
        intent2.setFlags(32768 | 268435456);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent2, 67108864);
        int i = MainActivity.DEFAULT_REQUEST_CODE;
        // Rescheduled on every receipt, so each alarm sets up the next one.
        MainActivity.AlarmScheduler.scheduleAlarm(context);
        // Android 8 and later show a notification only on an existing channel.
        NotificationManagerCompat.from(context).createNotificationChannel(new NotificationChannelCompat.Builder("New distortion", NotificationManagerCompat.IMPORTANCE_DEFAULT).setName("New distortion").build());
        r notification = new r(context, "New distortion");
        notification.c(context.getString(R.string.new_distortion));
        notification.v.icon = R.drawable.ic_launcher_foreground;
        notification.g = pendingIntent;
        notification.e(16, true);
        Notification builtNotification = notification.a();
        // Fixed id 0, so each new notification replaces the previous one.
        new y_2(context).b(0, builtNotification);
    }
}
