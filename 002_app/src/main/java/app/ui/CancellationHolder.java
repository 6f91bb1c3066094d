/*
 * Holds one shared instance whose exception is a CancellationCause; the static initializer sets
 * the field before it publishes the holder.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class CancellationHolder {
   public static final CancellationHolder INSTANCE_HOLDER;
   public Throwable exception;

   static {
      CancellationCause cause = new CancellationCause();
      CancellationHolder holder = new CancellationHolder();
      boolean disabled = FutureState.DISABLE_NULL_FAILURES;
      holder.exception = cause;
      // Store fence so the filled-in holder is safely published.
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      INSTANCE_HOLDER = holder;
   }
}
