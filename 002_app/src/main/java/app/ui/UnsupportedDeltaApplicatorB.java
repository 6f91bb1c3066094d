/*
 * Carries a timestamp and a message for an unsupported delta; buildErrorResult turns the message
 * into an ApplicatorError under the fixed applicator name with code Constants2.DEFAULT.
 */
package app.ui;

public final class UnsupportedDeltaApplicatorB implements UnsupportedDelta {
   public long timestamp;
   public String message;

   @Override
   public final long getTimestamp() {
      return this.timestamp;
   }

   @Override
   public final String getApplicatorName() {
      return "BcnUnsupportedDeltaApplicator";
   }

   @Override
   public final ProcessingOutcome buildErrorResult() {
      String error = this.message;
      Integer code = Constants2.DEFAULT;
      return new ApplicatorError("BcnUnsupportedDeltaApplicator", code, error);
   }
}
