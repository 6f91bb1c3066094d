/*
 * Adapts a prioritized request handle to Cancellable6, so cancel forwards straight to the handle.
 */
package app.ui;

public final class CancellableCall implements Cancellable6 {
   public final PrioritizedRequestHandle handle;

   public CancellableCall(PrioritizedRequestHandle handle) {
      this.handle = handle;
   }

   @Override
   public final void cancel() {
      this.handle.cancel();
   }
}
