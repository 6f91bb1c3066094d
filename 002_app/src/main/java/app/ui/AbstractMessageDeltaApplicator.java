/*
 * Applies a delta aimed at one message in a thread. It looks up the thread's state and then the
 * message in the payload, hands both to the subclass's buildUpdate, and turns a success into a
 * FencedHolder of store outcomes. The subclass supplies the source (message id, thread id and
 * timestamp), the store that opens sessions, and the builder. usesReactionList decides whether the
 * thread's full message list is passed along, and the same flag is reported in the metadata. A
 * missing thread or message yields an ApplicatorError, while a BuildFailure yields an
 * ApplicatorFailure.
 */
package app.ui;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public abstract class AbstractMessageDeltaApplicator implements DeltaApplicator {
   @Override
   public final ApplicatorMetadata getMetadata() {
      MessageSource source = this.getSource();
      String messageId = source.getMessageId();
      String threadId = source.getThreadId();
      java.util.Set ids = BinaryCodecUtils.singletonSet(messageId, threadId);
      // This is the same flag that makes applyDelta pass the thread's whole message list to
      // buildUpdate.
      boolean usesReactions = this.usesReactionList();
      long timestamp = source.getTimestamp();
      return new ApplicatorMetadataImpl(threadId, ids, timestamp, usesReactions);
   }

   public abstract MessageSource getSource();

   @Override
   public final DeltaSource getDeltaInfo() {
      return this.getSource();
   }

   public abstract DeltaSink getStore();

   /**
    * Receives the thread state, the looked-up message, and either null or every message in the
    * thread, depending on usesReactionList. It must return a BuildSuccess that is a SingleBuild or
    * MultiBuild, or a BuildFailure; any other result throws in applyDelta.
    */
   public abstract BuildResult buildUpdate(Object state, Object message, List messages);

   @Override
   public final ProcessingOutcome applyDelta(DeltaPayload payload, String viewerId) {
      // Stays null, not empty, for subclasses that keep usesReactionList false, so buildUpdate
      // must tolerate a null list.
      List noMessages = null;
      DeltaEntry2 entry;
      Object state;
      String error;
      Integer code;
      // The assignments sit inside the short-circuit, so each lookup runs only when the previous
      // one was non-null. Payload, entry and state all take the same error path.
      if (payload == null
         || (entry = (DeltaEntry2)payload.entries.get(this.getSource().getThreadId())) == null
         || (state = entry.state) == null) {
         String name = this.getApplicatorName();
         error = StringUtils2.concatPair("Thread not available for threadId=", this.getSource().getThreadId());
         code = Constants2.THREAD_MISSING;
         return new ApplicatorError(name, code, error);
      } else {
         java.util.Map messages = entry.messagesById;
         MessageSource source = this.getSource();
         String messageId = source.getMessageId();
         Object message = messages.get(messageId);
         if (message == null) {
            String name = this.getApplicatorName();
            error = StringUtils2.concatQuad("Message not available: messageId=", messageId, " in threadId=", source.getThreadId());
            code = Constants2.MESSAGE_MISSING;
            return new ApplicatorError(name, code, error);
         } else {
            List threadMessages = noMessages;
            if (this.usesReactionList()) {
               // The list holds the values of messagesById, so the removed or target message is
               // included alongside the others.
               threadMessages = ListUtils4.valuesAsList(messages);
            }

            BuildResult result = this.buildUpdate(state, message, threadMessages);
            if (result instanceof BuildSuccess) {
               // The cast requires every BuildSuccess returned here to also be a BuildPayload.
               BuildPayload built = (BuildPayload)((BuildSuccess)result);
               // The entry's store kind picks the outcome wrappers for both branches: SessionImpl
               // and ThreadEntry for the ephemeral store, and SessionSnapshot and
               // ThreadEntryUnflagged otherwise.
               boolean ephemeral = CollectionUtils4.isSameStore(entry.storeKind, StoreKind.EPHEMERAL_STORE);
               List outcomes;
               if (built instanceof SingleBuild) {
                  SingleBuild single = (SingleBuild)built;
                  ModelBase model = single.model;
                  // The session starts from the thread state and is stamped with the delta's
                  // timestamp before the model is applied and build is called.
                  SessionBuilder builder = this.getStore().beginSession(state);
                  builder.setTimestamp(this.getSource().getTimestamp());
                  SessionModelApplier.apply(builder, model);
                  Session session = builder.build();
                  Object sessionOutcome;
                  if (ephemeral) {
                     sessionOutcome = new SessionImpl(session);
                  } else {
                     sessionOutcome = new SessionSnapshot(session, false);
                  }

                  // Fixed two-element order: the session outcome first, then the thread outcome.
                  ThreadSummary5[] entries = new ThreadSummary5[2];
                  entries[0] = (ThreadSummary5)sessionOutcome;
                  Object threadOutcome;
                  if (ephemeral) {
                     threadOutcome = new ThreadEntry(single.thread);
                  } else {
                     threadOutcome = new ThreadEntryUnflagged(single.thread, false);
                  }
                  entries[1] = (ThreadSummary5)threadOutcome;
                  outcomes = Arrays.asList(entries);
               } else {
                  if (!(built instanceof MultiBuild)) {
                     // Any BuildPayload that is neither SingleBuild nor MultiBuild is rejected
                     // here.
                     throw CollectionUtils4.unsupportedOperation();
                  }

                  // Outcome order is the delete of the original message, then one entry per
                  // thread, then the session last. For example, two threads give four outcomes:
                  // delete, thread, thread, session.
                  EntryList entries = ListFactory5.newList();
                  String threadId = source.getThreadId();
                  MessageKey key = new MessageKey(threadId, messageId);
                  entries.add(new DeleteMessageAction(key));
                  MultiBuild multi = (MultiBuild)built;
                  Iterator threads = ((List)multi.threads).iterator();

                  while(threads.hasNext()) {
                     ThreadStore thread = (ThreadStore)threads.next();
                     if (ephemeral) {
                        entries.add(new ThreadEntry(thread));
                     } else {
                        entries.add(new ThreadEntryUnflagged(thread, false));
                     }
                  }

                  ModelBase model = multi.model;
                  SessionBuilder builder = this.getStore().beginSession(state);
                  builder.setTimestamp(this.getSource().getTimestamp());
                  SessionModelApplier.apply(builder, model);
                  Session session = builder.build();
                  if (ephemeral) {
                     entries.add(new SessionImpl(session));
                  } else {
                     entries.add(new SessionSnapshot(session, false));
                  }

                  outcomes = ListFactory5.fromList(entries);
               }

               return new FencedHolder(outcomes);
            } else if (result instanceof BuildFailure) {
               String name = this.getApplicatorName();
               error = ((BuildFailure)result).message;
               code = Constants2.BUILD_FAILURE;
               // The failure carries the build message twice: as the error text and wrapped in an
               // Exception.
               Exception exception = new Exception(error);
               return new ApplicatorFailure(exception, code, name, error);
            } else {
               throw CollectionUtils4.unsupportedOperation();
            }
         }
      }
   }

   /**
    * Final and empty, so subclasses cannot react after the delta is applied.
    */
   @Override
   public final void onApplied(DeltaPayload payload, SyncAccountConfig config, String firstId, String secondId, long timestamp) {
   }

   /**
    * Default false, which keeps the message list null and the metadata flag off.
    */
   public boolean usesReactionList() {
      return false;
   }
}
