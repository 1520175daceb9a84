package d0;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import androidx.core.app.NotificationCompat;

/**
 * NotificationCompat.Builder as AlarmReceiver uses it: c sets the content title, v.icon the small
 * icon, g the content intent, e(flag, on) a notification flag, and a builds the notification.
 */
public final class r {
    public final NotificationCompat.Builder builder;
    /** Holds the small icon and flags until a builds. */
    public final Notification v = new Notification();
    public PendingIntent g;

    public r(Context context, String channelId) {
        this.builder = new NotificationCompat.Builder(context, channelId);
    }

    public r c(CharSequence title) {
        builder.setContentTitle(title);
        return this;
    }

    public void e(int flag, boolean on) {
        if (on) {
            v.flags |= flag;
        } else {
            v.flags &= ~flag;
        }
    }

    public Notification a() {
        builder.setSmallIcon(v.icon);
        builder.setContentIntent(g);
        Notification notification = builder.build();
        notification.flags |= v.flags;
        return notification;
    }
}
