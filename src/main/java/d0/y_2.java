package d0;

import android.app.Notification;
import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

/** NotificationManagerCompat for a context; b is notify(id, notification). */
public final class y_2 {
    public final NotificationManagerCompat manager;

    public y_2(Context context) {
        this.manager = NotificationManagerCompat.from(context);
    }

    @SuppressWarnings("MissingPermission")
    public void b(int id, Notification notification) {
        manager.notify(id, notification);
    }
}
