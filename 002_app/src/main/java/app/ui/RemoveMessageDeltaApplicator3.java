/*
 * Applies the removal of one message from a thread by updating the thread's session in place and
 * emitting outcomes. It clears or replaces the last-activity and last-snippet pointers when they
 * name the removed message. It recomputes the latest timestamp when the removed message or one of
 * its reactions held it. It then re-emits every reply to the removed message, and finally emits
 * the rebuilt session and a delete for the message. A missing payload, thread entry or session
 * yields an ApplicatorError.
 */
package app.ui;

import com.dalnera.barcelona.messaging.protobufmodel.LastActivityContext;
import com.dalnera.barcelona.messaging.protobufmodel.LastSnippetActivityContext;
import com.dalnera.barcelona.messaging.protobufmodel.Reaction;

import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public final class RemoveMessageDeltaApplicator3 implements DeltaApplicator {
   /**
    * Must be set before any method runs; every method here dereferences it.
    */
   public RemoveMessageDelta removeDelta;

   @Override
   public final ApplicatorMetadata getMetadata() {
      RemoveMessageDelta delta = this.removeDelta;
      String threadId = delta.threadId;
      long timestamp = delta.timestamp;
      java.util.Set ids = BinaryCodecUtils.singletonSet(delta.messageId, threadId);
      // The metadata flag is always true for this applicator.
      return new ApplicatorMetadataImpl(threadId, ids, timestamp, true);
   }

   @Override
   public final DeltaSource getDeltaInfo() {
      return this.removeDelta;
   }

   @Override
   public final String getApplicatorName() {
      return "BcnRemoveMessageDeltaApplicator";
   }

   @Override
   public final ProcessingOutcome applyDelta(DeltaPayload payload, String viewerId) {
      List results = CollectionUtils4.newCollection();
      RemoveMessageDelta delta = this.removeDelta;
      String threadId = delta.threadId;
      if (payload != null) {
         DeltaEntry2 entry = (DeltaEntry2)payload.entries.get(threadId);
         if (entry != null) {
            SessionArgs session = (SessionArgs)entry.state;
            if (session != null) {
               java.util.Map messages = entry.messagesById;
               String messageId = delta.messageId;
               MessageBody removed = (MessageBody)messages.get(messageId);
               LastActivityContext lastActivity = session.lastActivity;
               // Only a last activity of the DEFAULT context case whose message context names the
               // removed id is cleared.
               if (lastActivity != null
                  && lastActivity.getContextCase() == Constants2.DEFAULT
                  && Preconditions.areEqual(lastActivity.getMessageContext().messageId_, messageId)) {
                  session.lastActivity = null;
               }

               LastSnippetActivityContext lastSnippet = session.lastSnippet;
               if (lastSnippet != null && Preconditions.areEqual(lastSnippet.targetMessageId_, messageId)) {
                  // A snippet pointing at the removed message is replaced by the snippet carried
                  // in the delta.
                  session.lastSnippet = delta.snippet;
               }

               // The removed message can be absent from the map; the timestamp recomputation is
               // then skipped, but replies, session and delete are still emitted.
               if (removed != null) {
                  boolean reactionIsLatest = false;
                  List reactions = removed.reactions;
                  // An empty reaction list skips the scan. The comparison is textual, so a
                  // latestTimestamp of 1700 matches a reaction stamped "1700" but not "01700".
                  if (!(reactions instanceof Collection) || !reactions.isEmpty()) {
                     Iterator reactionIterator = reactions.iterator();

                     while(reactionIterator.hasNext()) {
                        String reactionTimestamp = ((Reaction)reactionIterator.next()).reactionTimestampMs_;
                        if (String.valueOf(session.latestTimestamp).equals(reactionTimestamp)) {
                           reactionIsLatest = true;
                           break;
                        }
                     }
                  }

                  // Recomputes only when the removed message held the latest activity through its
                  // own timestamp or a reaction, and only with a viewer id, which is needed to
                  // skip the viewer's reactions.
                  if ((session.latestTimestamp == removed.timestamp || reactionIsLatest) && viewerId != null) {
                     // Copies every entry except the removed id, so the maximum below ignores it.
                     java.util.Map remaining = CollectionUtils4.newMap();
                     Iterator entryIterator = CollectionUtils4.entryIterator(messages);

                     while(entryIterator.hasNext()) {
                        java.util.Map.Entry messageEntry = CollectionUtils4.nextEntry(entryIterator);
                        if (!Preconditions.areEqual(messageEntry.getKey(), messageId)) {
                           remaining.put(messageEntry.getKey(), messageEntry.getValue());
                        }
                     }

                     List remainingMessages = ListUtils4.toArrayList(remaining.values());
                     // Latest activity among the remaining messages, ignoring the viewer's own reactions.
                     long latest = 0L;
                     Iterator messageIterator = remainingMessages.iterator();
                     // With no remaining messages latest stays 0; otherwise it starts at
                     // Long.MIN_VALUE so the first message always replaces it.
                     if (messageIterator.hasNext()) {
                        latest = Long.MIN_VALUE;

                        while(messageIterator.hasNext()) {
                           MessageBody message = (MessageBody)messageIterator.next();
                           long reactionLatest = 0L;
                           Iterator messageReactions = message.reactions.iterator();
                           if (messageReactions.hasNext()) {
                              // Reactions from the viewer, without a timestamp, or with an
                              // unparseable timestamp count as 0. Example: a message at 100 with
                              // reactions "150" from another user and "200" from the viewer
                              // contributes 150.
                              reactionLatest = Long.MIN_VALUE;

                              while(messageReactions.hasNext()) {
                                 Reaction reaction = (Reaction)messageReactions.next();
                                 long reactionTime = 0L;
                                 String reactionTimestamp;
                                 Number parsed;
                                 if (!viewerId.equals(reaction.senderFbid_)
                                    && (reactionTimestamp = reaction.reactionTimestampMs_) != null
                                    && (parsed = ComposeUtils.parseLongOrNull(reactionTimestamp)) != null) {
                                    reactionTime = parsed.longValue();
                                 }

                                 reactionLatest = Math.max(reactionLatest, reactionTime);
                              }
                           }

                           latest = Math.max(latest, Math.max(message.timestamp, reactionLatest));
                        }
                     }

                     session.latestTimestamp = latest;
                  }
               }

               // Scans the original map, removed message included. Each reply whose parent has the
               // removed id is re-emitted as a ThreadEntry holding a copied body, with its sent
               // time read as epoch milliseconds.
               Iterator valueIterator = CollectionUtils4.entryIterator(messages);

               while(valueIterator.hasNext()) {
                  MessageBody message = (MessageBody)ObjectHelpers.nextValue(valueIterator);
                  MessageBody parent = message.parentMessage;
                  if (Preconditions.areEqual(parent != null ? parent.messageId : null, messageId)) {
                     String replyId = message.messageId;
                     String replyThreadId = message.threadId;
                     String senderId = message.senderId;
                     long sentAt = message.timestamp;
                     Date sentDate = new Date(sentAt);
                     MessageBody copy = MessageBody.copyOf(message);
                     ThreadSourceKind sourceKind = ThreadSourceKind.DEFAULT;
                     results.add(
                        new ThreadEntry(new ThreadStore(sourceKind, copy, replyId, replyThreadId, senderId, sentDate))
                     );
                  }
               }

               // Built from the session after the in-place edits, so the cleared pointers and any
               // new latestTimestamp are carried out with the delta's timestamp.
               Session updated = SessionFactory9.build(session, session.latestTimestamp, delta.timestamp);
               results.add(new SessionImpl(updated));
               MessageKey key = new MessageKey(threadId, messageId);
               // The delete comes last, after the re-emitted replies and the session.
               results.add(new DeleteMessageAction(key));
               return new FencedHolder(results);
            }
         }
      }

      // Missing-thread errors here use Constants2.DEFAULT, not a thread-specific code.
      Integer code = Constants2.DEFAULT;
      return new ApplicatorError("BcnRemoveMessageDeltaApplicator", code, "Thread not found");
   }

   @Override
   public final void onApplied(DeltaPayload payload, SyncAccountConfig config, String firstId, String secondId, long timestamp) {
   }
}
