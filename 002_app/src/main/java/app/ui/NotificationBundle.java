/*
 * Groups a notification with its target, its action and attachment lists, and extra metadata.
 */
package app.ui;

import android.app.Notification;

import java.util.List;
import java.util.Map;

public final class NotificationBundle {
    public final List actions;
    public final List attachments;
    public final Notification notification;
    public Notification pendingNotification;
    /**
     * Starts as the shared empty-map instance rather than null; it and pendingNotification are the
     * only fields settable after construction.
     */
    public Map metadata = EmptyMapSingleton.INSTANCE;
    public final NullableStringHolder4 target;

    public NotificationBundle(Notification notification, NullableStringHolder4 notificationTarget, List actions, List attachments) {
        this.notification = notification;
        this.target = notificationTarget;
        this.actions = actions;
        this.attachments = attachments;
    }
}
