/*
 * Sync listener task that, when executed, resumes the stored continuation with Unit.INSTANCE,
 * passing no value back to the code awaiting it.
 */
package app.ui;

import kotlin.Unit;

public final class ResumeOnStartupTask extends SyncListenerBase {
   public final ActionHost2 continuation;

   public ResumeOnStartupTask(ActionHost2 continuation) {
      super(1138027301, 5, "TextAppMessagingLiveChatInAppNotificationStartupComplete", false);
      this.continuation = continuation;
   }

   @Override
   public void execute() {
      this.continuation.resumeWith(Unit.INSTANCE);
   }
}
