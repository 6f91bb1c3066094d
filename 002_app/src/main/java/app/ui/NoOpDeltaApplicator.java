/*
 * Holds a sequence id and a payload and turns them into a DeltaResult tagged with a fixed
 * applicator name.
 */
package app.ui;

public final class NoOpDeltaApplicator implements DeltaApplicator {

   public long sequenceId;
   public String payload;

   @Override
   public long getSequenceId() {
      return this.sequenceId;
   }

   @Override
   public String getName() {
      return "IGNoOpDeltaApplicator";
   }

   @Override
   public ProcessingOutcome buildDelta() {
      String payload = this.payload;
      // The code comes from Constants2.defaultCode, never from the payload.
      Integer code = Constants2.defaultCode;
      return new DeltaResult("IGNoOpDeltaApplicator", code, payload);
   }
}
