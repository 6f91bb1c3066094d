/*
 * Runnable that holds a weak reference to callback state together with a token. When run, it acts
 * only if the target is still reachable, its token matches and a call is pending.
 */
package app.ui;

import java.lang.ref.WeakReference;

public final class WeakCallbackRunnable implements Runnable {
   public final WeakReference ref;
   public final int token;

   public WeakCallbackRunnable(WeakReference ref, int token) {
      this.ref = ref;
      this.token = token;
   }

   @Override
   public final void run() {
      CallbackState target = (CallbackState)this.ref.get();
      // Clearing pending makes a second run do nothing. With non-empty state the call is only
      // marked as deferred; otherwise the callback is invoked at once.
      if (target != null && this.token == target.token && target.pending) {
         target.pending = false;
         if (!HashUtils3.isEmpty(target.state)) {
            target.deferred = true;
         } else {
            target.callback.invoke();
         }
      }

   }
}
