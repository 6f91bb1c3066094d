/*
 * Runnable that dispatches Unit.INSTANCE with the stored continuation to the stored action host
 * each time it runs.
 */
package app.ui;

import kotlin.Unit;

public final class UnitTask implements Runnable {
   public final ActionHost2 target;
   public final ContinuationRef value;

   public UnitTask(ActionHost2 target, ContinuationRef value) {
      this.target = target;
      this.value = value;
   }

   @Override
   public final void run() {
      ActionHost2 host = this.target;
      ContinuationRef continuation = this.value;
      host.dispatch(Unit.INSTANCE, continuation);
   }
}
