/*
 * Applies a reaction delta to a thread. It finds the thread's session state and target message in
 * the DeltaPayload, rebuilds the session with the reaction's timestamp and, when the message is
 * present, builds an updated message for a ThreadUpdateImpl. When the client is the owner and
 * someone else reacted, it also records the reaction as the thread's last activity and snippet
 * context and emits the session silently. createDeltaRequest builds a plain ReactionRequest for
 * removals and a flagged one otherwise.
 */
package app.ui;

import com.dalnera.barcelona.messaging.protobufmodel.LastActivityContext;
import com.dalnera.barcelona.messaging.protobufmodel.LastSnippetActivityContext;
import com.dalnera.barcelona.messaging.protobufmodel.Reaction;
import com.dalnera.barcelona.messaging.protobufmodel.SlideUQPPCreateReaction;

import java.util.AbstractCollection;
import java.util.Date;

public final class CreateReactionDeltaApplicator extends DeltaApplicator {

  public DeltaInput payload;
  public boolean debugLogging;
  /**
   * Compared with the client id to decide owner handling, and stored as the thread id inside the
   * slide reaction.
   */
  public String ownerId;
  /**
   * Read only by createDeltaRequest.
   */
  public String actorId;

  @Override
  public DeltaRequestModel createDeltaRequest() {
    if (payload.removed) {
      return new ReactionRequest(payload.threadId, SetUtils.singletonSet(payload.messageId, payload.threadId),
          payload.sequenceId, false);
    } else {
      Reaction data = (Reaction) payload.data;
      // skipDataPoint is true only when actorId is set, differs from the sender and equals
      // ownerId: actor "o", sender "s", owner "o" gives true; actor equal to the sender gives
      // false.
      boolean skipDataPoint = false;
      if (actorId != null && !actorId.equals(data != null ? data.senderFbid_ : null)) {
        skipDataPoint = actorId.equals(ownerId);
      }
      return new ReactionRequestWithFlag(payload.threadId,
          SetUtils.singletonSet(payload.messageId, payload.threadId), payload.sequenceId, false, skipDataPoint);
    }
  }

  @Override
  public DeltaSource getPayload() {
    return payload;
  }

  @Override
  public String getApplicatorName() {
    return "BcnCreateReactionDeltaApplicator";
  }

  @Override
  public ProcessingOutcome applyDelta(DeltaPayload deltaPayload, String clientFbid) {
    AbstractCollection applicatorActions = CollectionUtils.newList();
    Reaction reactionData = (Reaction) payload.data;
    boolean isOwner = false;

    // Checked before the thread lookup, so a missing reaction fails even for a known thread.
    if (reactionData == null) {
      return ProcessingOutcome.failure("Delta payload is null", getApplicatorName());
    }

    if (deltaPayload != null && deltaPayload.entries.get(payload.threadId) != null) {
      DeltaEntry2 entry = (DeltaEntry2) deltaPayload.entries.get(payload.threadId);

      SessionState5 originalState = (SessionState5) entry.session;
      if (originalState == null) {
        return ProcessingOutcome.failure("Thread ID is null", getApplicatorName());
      }

      ThreadJoinStateLogger.logJoinStateMismatch(
          getApplicatorName(), payload.threadId, clientFbid, originalState.participants, payload.removed, debugLogging);

      // May be null; then only the session action is emitted.
      MessageBody message = (MessageBody) entry.messages.get(payload.messageId);
      SessionCore newReactionSession;

      // Owner branch: client id must be non-null, differ from the reaction's sender and equal
      // ownerId.
      if (clientFbid != null && !clientFbid.equals(reactionData.senderFbid_) &&
              clientFbid.equals(ownerId)) {
        isOwner = true;
        LastActivityContextBuilder lastActivityContextBuilder =
          (LastActivityContextBuilder) LastActivityContext.DEFAULT_INSTANCE.newBuilder();
        RuntimeChecks.checkNotNull(lastActivityContextBuilder);
        SlideReactionBuilder reactionBuilder =
          (SlideReactionBuilder) SlideUQPPCreateReaction.DEFAULT_INSTANCE.newBuilder();
        RuntimeChecks.checkNotNull(reactionBuilder);
        reactionBuilder.setReaction(reactionData);
        reactionBuilder.setMessageId(payload.messageId);
        RuntimeChecks.requireNonNull(ownerId);
        reactionBuilder.setThreadId(ownerId);
        lastActivityContextBuilder.setSlideReaction(
          (SlideUQPPCreateReaction) reactionBuilder.build());
        originalState.lastActivityContext =
          (LastActivityContext) lastActivityContextBuilder.build();

        LastSnippetActivityContextBuilder lastSnippetActivityContextBuilder =
          (LastSnippetActivityContextBuilder) LastSnippetActivityContext.DEFAULT_INSTANCE.newBuilder();
        RuntimeChecks.checkNotNull(lastSnippetActivityContextBuilder);
        lastSnippetActivityContextBuilder.setLastActivityContextType(1);
        String nonNullable = reactionData.senderFbid_;
        RuntimeChecks.checkNotNull(nonNullable);
        lastSnippetActivityContextBuilder.setActorFbId(nonNullable);
        // The delta's own timestamp, as a decimal string, marks the snippet, while the session
        // below uses the reaction's timestamp.
        lastSnippetActivityContextBuilder.setTimestampMs(String.valueOf(payload.timestampMs));
        lastSnippetActivityContextBuilder.setTargetMessageId(payload.messageId);
        originalState.lastSnippetContext =
          (LastSnippetActivityContext) lastSnippetActivityContextBuilder.build();
      }
      String reactionTimestampMs = reactionData.reactionTimestampMs_;
      RuntimeChecks.checkNotNull(reactionTimestampMs);
      // parseLong throws NumberFormatException on a non-numeric timestamp; no failure outcome is
      // returned for that case.
      long newTimestamp = Long.parseLong(reactionTimestampMs);
      String senderFbid = reactionData.senderFbid_;
      long secureSequenceId = payload.sequenceId;
      newReactionSession =
          SessionFactory9.buildReactionSession(
        originalState, senderFbid, clientFbid, null, newTimestamp, secureSequenceId, isOwner);

      ThreadStore threadStore = null;
      if (message != null) {
        // computeLatestState runs after the owner branch, so any context set above is part of the
        // state it sees.
        message = SessionFactory9.buildReactionMessage(
            message,
            reactionData
        , true, originalState.computeLatestState());
        threadStore = new ThreadStore(
            ThreadType.DIRECT,
            message,
            message.threadKey,
            payload.threadId,
            message.senderId,
            new Date(message.timestampMs));
      }
      // Only a non-removal owner case is silent: removed true with isOwner true still yields a
      // plain SessionImpl.
      applicatorActions.add(!payload.removed && isOwner ? new SessionSilentImpl(newReactionSession, false) : new SessionImpl(newReactionSession));
      if (threadStore != null) {
        // The session action always comes first, the thread update second.
        applicatorActions.add(new ThreadUpdateImpl(threadStore));
      }

      return new FencedHolder(applicatorActions);
    } else {
      return ProcessingOutcome.failure("Thread ID is null", getApplicatorName());
    }
  }
}
