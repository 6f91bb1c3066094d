/*
 * Gives a notification builder a big-text style, so the full text can be shown expanded.
 */
package app.ui;

import android.app.Notification;

public abstract class NotificationStyles {
    public static final void setBigText(Notification.Builder builder, String text) {
        builder.setStyle(new Notification.BigTextStyle().bigText(text));
    }
}
