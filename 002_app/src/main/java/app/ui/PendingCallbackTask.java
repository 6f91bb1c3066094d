/*
 * Runs a CallbackHolder's pending call once.
 */
package app.ui;

public final class PendingCallbackTask implements Runnable 
{

   public final CallbackHolder holder;

   public PendingCallbackTask(CallbackHolder holder) 
   {
      this.holder = holder;
   }

   @Override
   public final void run() 
   {

      // Both pending fields are cleared before any work, so a second run finds pendingArg null and
      // does nothing.
      this.holder.pending = null;
      Object pendingArg = this.holder.pendingArg;
      this.holder.pendingArg = null;
      if (pendingArg != null) 
      {
         // result is refreshed from the supplier before the callback receives the argument.
         this.holder.result = ModelHelpers.invokeForLong(this.holder.supplier);
         this.holder.callback.invoke(pendingArg);
      }
   }
}
