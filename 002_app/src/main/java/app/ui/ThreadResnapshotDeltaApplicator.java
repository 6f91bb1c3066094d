/*
 * Applicator that ignores the payload. applyDelta returns a ResnapshotOutcome for its thread id
 * stamped with its timestamp, and getMetadata returns null. The caller must set both fields before
 * applying.
 */
package app.ui;

public final class ThreadResnapshotDeltaApplicator implements DeltaApplicator {
   public long timestamp;
   public String threadId;

   @Override
   public final ApplicatorMetadata getMetadata() {
      return null;
   }

   @Override
   public final DeltaSource getDeltaInfo() {
      // Builds a new source on each call, wrapping this applicator.
      return new ResnapshotDeltaSource(this);
   }

   @Override
   public final ProcessingOutcome applyDelta(DeltaPayload payload, String viewerId) {
      ProcessingOutcome outcome = new ResnapshotOutcome(this.threadId);
      // The outcome's timestamp is set after construction, so it reflects the field at apply time.
      outcome.timestamp = this.timestamp;
      return outcome;
   }

   @Override
   public final String getApplicatorName() {
      return "IGThreadResnapshotDeltaApplicator";
   }

   @Override
   public final void onApplied(DeltaPayload payload, SyncAccountConfig config, String firstId, String secondId, long time) {
   }
}
