/*
 * Runs the holder's action only while its target is non-null, so a cleared target turns a queued
 * run into a no-op.
 */
package app.ui;

public final class InvokeRunnable3 implements Runnable {
   public final InvokeHolder owner;

   public InvokeRunnable3(InvokeHolder owner) {
      this.owner = owner;
   }

   @Override
   public void run() {
      InvokeHolder holder = this.owner;
      if (holder.target != null) {
         holder.action.invoke();
      }

   }
}
