/*
 * Wraps a Throwable as a failure result. Unless FutureState.DISABLE_NULL_FAILURES is set, it
 * builds two distinct shared failures with a null exception; otherwise both stay null.
 */
package app.ui;

public final class Failure2 {
   public static final Failure2 NULL_FAILURE_ALT;
   public static final Failure2 NULL_FAILURE;
   public final Throwable exception;

   static {
      if (!FutureState.DISABLE_NULL_FAILURES) {
         NULL_FAILURE_ALT = new Failure2((Throwable)null);
         NULL_FAILURE = new Failure2((Throwable)null);
      } else {
         NULL_FAILURE_ALT = null;
         NULL_FAILURE = null;
      }

   }

   public Failure2(Throwable exception) {
      this.exception = exception;
   }
}
