/*
 * Builds an ExportEvent that carries the captured enabled flag and passes it to the callback
 * wrapped in a Result4; the callback runs whatever the flag's value.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class InvokeWithEventRunnable implements Runnable {
   public final Function1 callback;
   public final boolean enabled;

   public InvokeWithEventRunnable(boolean enabled, Function1 callback) {
      this.callback = callback;
      this.enabled = enabled;
   }

   @Override
   public final void run() {
      Function1 callback = this.callback;
      boolean enabled = this.enabled;
      ExportEvent event = new ExportEvent();
      event.enabled = enabled;
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      callback.invoke(new Result4(event));
   }
}
