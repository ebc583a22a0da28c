/*
 * Creates an Android notification channel from an id, a visible name and an importance; callers
 * must be on API 26 or later, as the constructor requires.
 */
package unnamed;

import android.app.NotificationChannel;

import androidx.annotation.RequiresApi;

/** Builds the notification channel that NotificationHelper registers. */
@RequiresApi(26)
final class NotificationChannelFactory {
    private NotificationChannelFactory() {
    }

    static NotificationChannel create(String id, CharSequence name, int importance) {
        return new NotificationChannel(id, name, importance);
    }
}
