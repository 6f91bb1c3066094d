/*
 * Unless the shared cancelled flag is set, marks the target ready and calls
 * AvatarRestingCallback.finishIfReady on it; a cancelled run changes nothing.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SetCancelledRunnable implements Runnable {
   public final AtomicBoolean cancelled;
   public final AvatarRestingCallback target;

   public SetCancelledRunnable(AvatarRestingCallback target, AtomicBoolean cancelled) {
      this.cancelled = cancelled;
      this.target = target;
   }

   @Override
   public final void run() {
      if (!this.cancelled.get()) {
         AvatarRestingCallback target = this.target;
         target.ready = true;
         AvatarRestingCallback.finishIfReady(target);
      }

   }
}
