/*
 * When run, dismisses the manager's pendingNotification through the shared notification presenter
 * on ServiceWrapper.INSTANCE.
 */
package app.ui;

import com.dalnera.barcelona.messaging.livechat.inappnotification.TextAppMessagingLiveChatInAppNotificationManager;

public final class LiveChatNotificationRunnable implements Runnable {
    public final TextAppMessagingLiveChatInAppNotificationManager manager;

    public LiveChatNotificationRunnable(TextAppMessagingLiveChatInAppNotificationManager manager) {
        super();
        this.manager = manager;
    }

    @Override
    public final void run() {
        // pendingNotification is read at run time, so this dismisses whatever the manager holds
        // when the task executes.
        ServiceWrapper.INSTANCE.notificationPresenter.dismiss(this.manager.pendingNotification);
    }
}
