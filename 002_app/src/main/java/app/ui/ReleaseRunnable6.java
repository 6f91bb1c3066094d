/*
 * Counterpart of ActivateRunnable: each run lowers the holder's activeCount by one.
 */
package app.ui;

public final class ReleaseRunnable6 implements Runnable {
   public final PlaybackHandlerHolder owner;

   public ReleaseRunnable6(PlaybackHandlerHolder owner) {
      this.owner = owner;
   }

   @Override
   public void run() {
      PlaybackHandlerHolder holder = this.owner;
      int count = holder.activeCount;
      // A count already at zero is left untouched, so extra releases cannot push it below zero.
      if (count != 0) {
         count = count - 1;
         holder.activeCount = count;
         // The last release tears down the subscription.
         if (count == 0) {
            ScopedHandle handle = holder.handle;
            // The handle may be null if DeactivateRunnable already cleared it; then only the count
            // changes.
            if (handle != null) {
               handle.untrack(holder.subscription);
               handle.disconnect();
               holder.handle = null;
               holder.subscription = null;
            }
         }
      }

   }
}
