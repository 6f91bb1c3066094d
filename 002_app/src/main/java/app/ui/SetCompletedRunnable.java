/*
 * Unless the shared cancelled flag is set, marks the target visible and calls finishIfReady; the
 * ready flag is set by a separate runnable that makes the same cancelled check.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SetCompletedRunnable implements Runnable {
   public final AtomicBoolean cancelled;
   public final AvatarRestingCallback target;

   public SetCompletedRunnable(AvatarRestingCallback target, AtomicBoolean cancelled) {
      this.cancelled = cancelled;
      this.target = target;
   }

   @Override
   public final void run() {
      if (!this.cancelled.get()) {
         AvatarRestingCallback target = this.target;
         target.visible = true;
         AvatarRestingCallback.finishIfReady(target);
      }

   }
}
