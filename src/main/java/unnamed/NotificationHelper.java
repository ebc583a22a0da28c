package unnamed;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.google.android.exoplayer2.util.Util;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@SuppressLint("InlinedApi")
public final class NotificationHelper {

    /**
     * Notification importance levels.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Importance {}
    /** Importance is not specified. */
    public static final int IMPORTANCE_UNSPECIFIED = -1000;
    /** Higher notification importance: shows everywhere, makes noise. */
    public static final int IMPORTANCE_HIGH = 4;
    /** Default notification importance: shows everywhere, allowed to make noise. */
    public static final int IMPORTANCE_DEFAULT = 3;
    /** Low notification importance: shows everywhere, but is not intrusive. */
    public static final int IMPORTANCE_LOW = 2;
    /** Notifications with importance min or below must have no icon shown in the status bar. */
    public static final int IMPORTANCE_MIN = 1;
    /** No importance: does not show in the shade. */
    public static final int IMPORTANCE_NONE = 0;

    /**
     * Posts or cancels a notification with the provided {@code notificationId}.
     *
     * <p>If {@code notification} is non-null, the notification will be posted. Else, the
     * notification with the provided {@code notificationId} will be cancelled.
     *
     * @param context     A {@link Context}.
     * @param notificationId The notification id.
     * @param notification   A {@link Notification}. Can be null.
     */
    public static void postNotification(
            Context context, int notificationId, @Nullable Notification notification) {
        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notification != null) {
            notificationManager.notify(notificationId, notification);
        } else {
            notificationManager.cancel(notificationId);
        }
    }

    /**
     * Creates a notification channel that notifications can be posted to, on API 26 and above.
     *
     * @param context A {@link Context}.
     * @param id The id of the channel.
     * @param nameResourceId A string resource identifier for the user visible name of the channel.
     * @param importance The importance of the channel.
     */
    public static void createNotificationChannel(
            Context context,
            String id,
            @StringRes int nameResourceId,
            @Importance int importance) {
        if (Util.SDK_INT >= 26) {
            NotificationManager notificationManager =
                    (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            ChannelSetup.prepareChannels();
            notificationManager.createNotificationChannel(
                    NotificationChannelFactory.create(
                            id, context.getString(nameResourceId), importance));
        }
    }
}
