/*
 * Shuts a PlaybackHandlerHolder down for good. It marks the holder released so ActivateRunnable
 * ignores later activations, zeroes the count, and undoes any live subscription and connection.
 */
package app.ui;

public final class DeactivateRunnable implements Runnable {
   public final PlaybackHandlerHolder owner;

   public DeactivateRunnable(PlaybackHandlerHolder owner) {
      this.owner = owner;
   }

   @Override
   public void run() {
      PlaybackHandlerHolder holder = this.owner;
      holder.released = true;
      holder.activeCount = 0;
      ScopedHandle handle = holder.handle;
      // The handle is null when no activation is live; untrack runs before disconnect, the reverse
      // of the activation order.
      if (handle != null) {
         handle.untrack(holder.subscription);
         handle.disconnect();
         holder.handle = null;
         holder.subscription = null;
      }

   }
}
