/*
 * Applies a thread-level delta whose behaviour depends on an integer mode from the subclass. Mode
 * 0 and mode 1 choose the metadata type and how a missing thread is reported, and any other mode
 * throws there. When the thread state exists, buildEntry produces an update; its model is applied
 * through a store session and returned as a SessionSnapshot, followed by a ThreadEntryUnflagged
 * when the update carries a thread.
 */
package app.ui;

import java.util.AbstractCollection;

public abstract class AbstractMultiMessageDeltaApplicator implements DeltaApplicator {
   @Override
   public final ApplicatorMetadata getMetadata() {
      int mode = this.getMode().intValue();
      ThreadEnvelope source;
      // Mode 0 yields FeatureKey2 with false, and mode 1 yields SimpleMetadata with true, both
      // built from the source's timestamp and thread id.
      if (mode != 0) {
         if (mode == 1) {
            source = this.getSource();
            return new SimpleMetadata(source.timestamp, source.threadId, true);
         } else {
            throw CollectionUtils4.unsupportedOperation();
         }
      } else {
         source = this.getSource();
         return new FeatureKey2(source.timestamp, source.threadId, false);
      }
   }

   @Override
   public final DeltaSource getDeltaInfo() {
      return this.getSource();
   }

   public abstract ThreadModelUpdate buildEntry(Object state);

   public abstract ThreadEnvelope getSource();

   public abstract DeltaSink getStore();

   public abstract Integer getMode();

   @Override
   public final ProcessingOutcome applyDelta(DeltaPayload payload, String viewerId) {
      String error;
      // A null payload, entry or state falls through to the mode-dependent error section below.
      if (payload != null) {
         DeltaEntry2 entry = (DeltaEntry2)payload.entries.get(this.getSource().threadId);
         if (entry != null) {
            Object state = entry.state;
            if (state != null) {
               ThreadModelUpdate update = this.buildEntry(state);
               // buildEntry always sees the original state. A non-null override replaces it only
               // as the base of the store session.
               Object target = update.override;
               if (target == null) {
                  target = state;
               }

               ThreadSummary5[] entries = new ThreadSummary5[1];
               SessionBuilder builder = this.getStore().beginSession(target);
               builder.setTimestamp(this.getSource().timestamp);
               SessionModelApplier.apply(builder, update.model);
               Session session = builder.build();
               entries[0] = new SessionSnapshot(session, false);
               // The session snapshot is always first; the thread entry, when present, is appended
               // after it.
               AbstractCollection outcomes = ListFactory4.listFromArray(entries);
               ThreadStore thread = update.thread;
               if (thread != null) {
                  outcomes.add(new ThreadEntryUnflagged(thread, false));
               }

               return new FencedHolder(outcomes);
            }
         }
      }

      // The mode is read only on the missing-thread path, so an unsupported mode does not stop a
      // successful apply. Mode 1 reports an ApplicatorFailure with an Exception, and mode 0
      // reports a plain ApplicatorError.
      int mode = this.getMode().intValue();
      if (mode != 0) {
         if (mode != 1) {
            throw CollectionUtils4.unsupportedOperation();
         } else {
            String name = this.getApplicatorName();
            error = StringUtils2.concatPair("Thread not available for threadId=", this.getSource().threadId);
            Integer code = Constants2.THREAD_MISSING;
            Exception exception = new Exception(error);
            return new ApplicatorFailure(exception, code, name, error);
         }
      } else {
         String name = this.getApplicatorName();
         error = StringUtils2.concatPair("Thread not available for threadId=", this.getSource().threadId);
         Integer code = Constants2.THREAD_MISSING;
         return new ApplicatorError(name, code, error);
      }
   }

   @Override
   public final void onApplied(DeltaPayload payload, SyncAccountConfig config, String firstId, String secondId, long timestamp) {
   }
}
