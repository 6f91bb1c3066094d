/*
 * Counts activations of a PlaybackHandlerHolder. Each run raises activeCount unless the holder is
 * released. The first activation resolves a scoped handle, subscribes, connects and stores the
 * handle and subscription on the holder, where ReleaseRunnable6 and DeactivateRunnable later undo
 * them.
 */
package app.ui;

public final class ActivateRunnable implements Runnable {
   public final PlaybackHandlerHolder owner;

   public ActivateRunnable(PlaybackHandlerHolder owner) {
      this.owner = owner;
   }

   @Override
   public void run() {
      PlaybackHandlerHolder holder = this.owner;
      // A released holder ignores the call, so activations after DeactivateRunnable do nothing.
      if (!holder.released) {
         ++holder.activeCount;
         // Only the first activation subscribes and connects.
         if (holder.activeCount == 1) {
            ScopedHandle handle = ScopedInstanceResolver.resolve(holder.scope);
            Subscription subscription = handle.subscribe(new ActivationCallback(holder, 0));
            handle.connect();
            // The subscription is tracked only after connect, and the same handle and subscription
            // pair is stored so a release can untrack and disconnect exactly it.
            handle.track(subscription);
            holder.handle = handle;
            holder.subscription = subscription;
         }
      }

   }
}
