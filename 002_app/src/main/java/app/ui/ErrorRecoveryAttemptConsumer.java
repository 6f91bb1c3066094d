/*
 * Captures one error-recovery attempt, as its exception, tag and message, and later delivers it to
 * a RecoveryEventListener.
 */
package app.ui;

import java.io.IOException;

public final class ErrorRecoveryAttemptConsumer implements DownstreamFormatListener {
   public final IOException exception;
   public final String tag;
   public final String message;

   public ErrorRecoveryAttemptConsumer(IOException exception, String tag, String message) {
      this.exception = exception;
      this.tag = tag;
      this.message = message;
   }

   /**
    * The value must be a RecoveryEventListener or the cast throws ClassCastException. The three
    * captured values are passed through unchanged.
    */
   @Override
   public void accept(Object value) {
      ((RecoveryEventListener)value).onErrorRecoveryAttempt(this.exception, this.tag, this.message);
   }
}
