/*
 * Dismisses a live-chat in-app notification through the shared notifications dispatcher when run.
 */
package app.ui;

import com.dalnera.barcelona.messaging.livechat.inappnotification.TextAppMessagingLiveChatInAppNotificationManager;

public final class LiveChatNotificationTask implements Runnable {

   public final TextAppMessagingLiveChatInAppNotificationManager notification;

   public LiveChatNotificationTask(TextAppMessagingLiveChatInAppNotificationManager notification) {
      this.notification = notification;
   }

   @Override
   public final void run() {
      DeferredDismisser dispatcher = HatchServiceLocator.notifications.dispatcher;
      // activeNotification is read when the task runs rather than when it is built, so whatever is
      // active at that moment is dismissed.
      dispatcher.dismiss(this.notification.activeNotification);
   }


}
