/*
 * Forwards post and setSuspended to the dispatcher reached through ownerRef.weakRef, and drops the
 * call silently when that lookup returns null.
 */
package app.ui;

public final class WeakTaskDispatcherDelegate implements TaskDispatcher {
   public final ActivityHolder3 ownerRef;

   public WeakTaskDispatcherDelegate(ActivityHolder3 ownerRef) {
      this.ownerRef = ownerRef;
   }

   @Override
   public final void post(Runnable task) {
      TaskDispatcher dispatcher = (TaskDispatcher) this.ownerRef.weakRef.get();
      if (dispatcher != null) {
         dispatcher.post(task);
      }

   }

   @Override
   public final void setSuspended(boolean suspended) {
      TaskDispatcher dispatcher = (TaskDispatcher) this.ownerRef.weakRef.get();
      if (dispatcher != null) {
         dispatcher.setSuspended(suspended);
      }

   }
}
