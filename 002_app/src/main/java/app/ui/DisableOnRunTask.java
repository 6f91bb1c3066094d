/*
 * Runnable that, when run, calls onConfigured(false) on the callbacks given at construction.
 */
package app.ui;

public final class DisableOnRunTask implements Runnable {
   public final CaptureCallbacks2 target;

   public DisableOnRunTask(CaptureCallbacks2 target) {
      this.target = target;
   }

   @Override
   public final void run() {
      this.target.onConfigured(false);
   }
}
