/*
 * Takes a registered BadgeTarget's item out of the session's badge count manager and clears the
 * flag, under the target's lock as BadgeAddTask does.
 */
package app.ui;

import com.dalnera.barcelona.messaging.badging.MessagingBadgeCountManager;
import com.dalnera.common.session.UserSession;

public final class BadgeRemoveTask implements Runnable {

   public final BadgeTarget badgeTarget;

   public BadgeRemoveTask(BadgeTarget badgeTarget) {
      this.badgeTarget = badgeTarget;
   }

   @Override
   public final void run() {

      synchronized (this.badgeTarget) {
         // Unlike the add path, this ignores pending and submits no count update.
         if (this.badgeTarget.registered) {
            EventLogger10.markPoint(158);
            UserSession session = this.badgeTarget.session;
            BadgeItem item = this.badgeTarget.item;
            Preconditions.requireNonNullValue(item);
            DirectShareGate accountDb = DirectShareGate.instance;
            if (accountDb.isBadgeEnabled(session)) {
               MessagingBadgeCountManager.getInstance(session).items.remove(item);
            }
            // Cleared even when badging is disabled, so a later BadgeAddTask run can register
            // again.
            this.badgeTarget.registered = false;
         }
      }
   }


}
