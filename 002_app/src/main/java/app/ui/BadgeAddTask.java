/*
 * Registers a badge item for a BadgeTarget once, under the target's lock, then submits a
 * BadgeCountUpdate that carries the new total. BadgeRemoveTask undoes the registration using the
 * same flag and lock.
 */
package app.ui;

import com.dalnera.barcelona.messaging.badging.MessagingBadgeCountManager;
import com.dalnera.common.session.UserSession;

public final class BadgeAddTask implements Runnable {

   public final BadgeTarget badgeTarget;

   public BadgeAddTask(BadgeTarget badgeTarget) {
      this.badgeTarget = badgeTarget;
   }

   @Override
   public final void run() {

      // Locking on the target makes the check of registered and pending and the update of
      // registered one step, so concurrent runs add the item at most once.
      synchronized (this.badgeTarget) {
         if (!this.badgeTarget.registered && !this.badgeTarget.pending) {
            EventLogger10.markPoint(158);
            UserSession session = this.badgeTarget.session;
            BadgeItem item = this.badgeTarget.item;
            Preconditions.checkIndex(item, 1);
            DirectShareGate accountDb = DirectShareGate.instance;
            if (accountDb.isBadgeEnabled(session)) {
               MessagingBadgeCountManager.getInstance(session).items.add(item);
            }
            // registered is set even when badging is disabled and nothing was added, which stops a
            // later run from adding again.
            this.badgeTarget.registered = true;
            // With badging disabled the update carries 0; otherwise it carries the manager's total
            // after the add, so three items give 3.
            int size = accountDb.isBadgeEnabled(session) ? MessagingBadgeCountManager.getInstance(session).getTotalCount() : 0;
            TaskDispatcher dispatcher = BackgroundTasks.executor;
            BackgroundTasks.submit(new BadgeCountUpdate(this.badgeTarget, null, null, size, 1));
         }
      }
   }


}
