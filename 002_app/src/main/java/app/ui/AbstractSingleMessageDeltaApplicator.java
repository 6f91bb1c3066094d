/*
 * Applies a delta to one thread. It finds the thread state in the payload, gets a ThreadModelPair
 * from resolveUpdate, applies its model through a store session, and returns a FencedHolder with
 * the session snapshot followed by the thread entry. A missing thread and a build failure both end
 * in the same ApplicatorFailure at the bottom; each branch only fills in the name, code and
 * message. Unlike the other bases, getMetadata, applyDelta and resolveUpdate can be overridden.
 */
package app.ui;

import java.util.Arrays;

public abstract class AbstractSingleMessageDeltaApplicator implements DeltaApplicator {
   @Override
   public ApplicatorMetadata getMetadata() {
      ThreadDeltaSource source = this.getSource();
      String threadId = source.getThreadId();
      long timestamp = source.getTimestamp();
      return new SimpleMetadata(timestamp, threadId, true);
   }

   public abstract ThreadDeltaSource getSource();

   @Override
   public final DeltaSource getDeltaInfo() {
      return this.getSource();
   }

   public abstract SessionSinkFactory getStore();

   public abstract BuildResult buildUpdate(Object state, String viewerId);

   @Override
   public ProcessingOutcome applyDelta(DeltaPayload payload, String viewerId) {
      DeltaEntry2 entry;
      Object state;
      String name;
      String error;
      Integer code;
      if (payload == null
         || (entry = (DeltaEntry2)payload.entries.get(this.getSource().getThreadId())) == null
         || (state = entry.state) == null) {
         name = this.getApplicatorName();
         error = StringUtils2.concatPair("Thread not available for threadId=", this.getSource().getThreadId());
         code = Constants2.THREAD_MISSING;
      } else {
         // The store kind is handed to resolveUpdate so a subclass can vary the build per store;
         // the default ignores it.
         BuildResult result = this.resolveUpdate(entry.storeKind, state, viewerId);
         if (result instanceof BuildSuccess) {
            // The cast requires every BuildSuccess here to be a ThreadModelPair.
            ThreadModelPair pair = (ThreadModelPair)((BuildSuccess)result);
            SessionBuilder builder = this.getStore().beginSession(state);
            builder.setTimestamp(this.getSource().getTimestamp());
            SessionModelApplier.apply(builder, pair.model);
            Session session = builder.build();
            return new FencedHolder(
               Arrays.asList(
                  new SessionSnapshot(session, false), new ThreadEntryUnflagged(pair.thread, false)
               )
            );
         } else if (result instanceof BuildFailure) {
            name = this.getApplicatorName();
            error = ((BuildFailure)result).message;
            code = Constants2.BUILD_FAILURE;
         } else {
            throw CollectionUtils4.unsupportedOperation();
         }
      }

      // Reached only from the two error branches: success returns early and unknown results throw.
      Exception exception = new Exception(error);
      return new ApplicatorFailure(exception, code, name, error);
   }

   @Override
   public final void onApplied(DeltaPayload payload, SyncAccountConfig config, String firstId, String secondId, long timestamp) {
   }

   /**
    * Default path: drops the store kind and delegates to buildUpdate.
    */
   public BuildResult resolveUpdate(StoreKind storeKind, Object state, String viewerId) {
      return this.buildUpdate(state, viewerId);
   }
}
