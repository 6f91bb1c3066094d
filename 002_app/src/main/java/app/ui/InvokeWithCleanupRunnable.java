/*
 * Passes the state to the holder's handler unless the holder is disposed, and releases the holder
 * once the state reports done, whether the handler returns normally or throws.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class InvokeWithCleanupRunnable implements Runnable {
   public final SubscriptionHolder2 holder;
   public final LiveState state;

   public InvokeWithCleanupRunnable(SubscriptionHolder2 holder, LiveState state) {
      this.holder = holder;
      this.state = state;
   }

   @Override
   public final void run() {
      SubscriptionHolder2 holder = this.holder;
      if (!holder.disposed) {
         LiveState state;
         try {
            Function1 handler = holder.handler;
            state = this.state;
            handler.invoke(state);
         } catch (Throwable e) {
            // Release on failure as well, then rethrow.
            if (this.state.isDone()) {
               holder.release();
            }
            throw e;
         }

         // A state that is not yet done leaves the holder unreleased.
         if (state.isDone()) {
            holder.release();
         }
      }
   }
}
