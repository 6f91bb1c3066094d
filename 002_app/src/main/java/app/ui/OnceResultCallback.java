/*
 * Bridges a one-shot result callback to a continuation. An AtomicBoolean supplied by the caller
 * ensures that only the first of onResult or onCancelled can resume it, even across several
 * callbacks that share that flag.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicBoolean;

// Resumes the continuation at most once, with either a result or null.
public final class OnceResultCallback implements ResultCallback {
   public final AtomicBoolean called;
   public final Continuation2 continuation;

   public OnceResultCallback(AtomicBoolean called, Continuation2 continuation) {
      this.called = called;
      this.continuation = continuation;
   }

   @Override
   public void onCancelled() {
      if (AtomicFlags.compareAndSetTrue(this.called)) {
         Continuation2 target = this.continuation;
         // The continuation is resumed only while it is still active. If it is no longer active,
         // nothing happens, but the flag stays set, so no later call will try again.
         if (target.isActive()) {
            target.resumeWith(null);
         }
      }
   }

   @Override
   public void onResult(TooltipAnchor item) {
      if (this.called.compareAndSet(false, true)) {
         Continuation2 target = this.continuation;
         if (target.isActive()) {
            target.resumeWith(item);
         }
      }
   }
}
