/*
 * Applies a live chat viewer poll update delta by resolving the thread session, validating
 * ViewerPollUpdateDeltaData and persisting a MessageBody built from the poll's question text and
 * video id. Each failed check returns at once with its own failure outcome. Unlike the poll update
 * applicators, it reads the poll through getObject, does no cache lookup or vote-count comparison,
 * always persists once validation passes, and never marks the outcome pending.
 */
package app.ui;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalnera.barcelona.messaging.modularsync.media.repository.BcnMediaRepository;
import com.dalnera.barcelona.messaging.protobufmodel.Content;
import com.dalnera.barcelona.messaging.protobufmodel.XmaContent;

/** This class applies live chat viewer poll update deltas. */
public final class LiveChatViewerPollUpdateDeltaApplicator extends DeltaApplicator {
  /**
   * Set before use; supplies the message id, the payload and the key material.
   */
  public DeltaInput delta;
  public BcnMediaRepository mediaRepository;

  @Override
  public @NonNull String getName() {
    return "BcnLiveChatViewerPollUpdateDeltaApplicator";
  }

  @Override
  public @NonNull DeltaKey getDeltaKey() {
    // The key is derived entirely by ChampionStringHelper from the delta.
    return ChampionStringHelper.createDeltaKey(delta);
  }

  @Override
  public @NonNull DeltaSource getSource() {
    return delta;
  }

  @Override
  public @NonNull ProcessingOutcome applyDelta(
      @Nullable DeltaPayload payload,
      @Nullable String taskKey) {
    ProcessingOutcome failure;

    // A null payload, a missing entry and a null session all return the same "Thread ID is null"
    // failure.
    if (payload == null) {
      return ProcessingOutcome.failure(
          "Thread ID is null",
          "BcnLiveChatViewerPollUpdateDeltaApplicator"
      );
    }

    DeltaInput delta = this.delta;
    @Nullable DeltaEntry2 deltaThreadEntry =
        ComposeModifiers.lookupMapEntry(delta, payload.entries);

    if (deltaThreadEntry == null) {
      return ProcessingOutcome.failure(
          "Thread ID is null",
          "BcnLiveChatViewerPollUpdateDeltaApplicator"
      );
    }

    SessionArgs thread = (SessionArgs) deltaThreadEntry.session;

    if (thread == null) {
      return ProcessingOutcome.failure(
          "Thread ID is null",
          "BcnLiveChatViewerPollUpdateDeltaApplicator"
      );
    }

    // The cast throws for a payload of another type; only null gives a failure outcome.
    ViewerPollUpdateDeltaData payloadData = (ViewerPollUpdateDeltaData) delta.payload;
    if (payloadData == null) {
      return ProcessingOutcome.failure(
          "Viewer poll update delta data is null",
          "BcnLiveChatViewerPollUpdateDeltaApplicator"
      );
    }

    String threadKey = payloadData.innerData.getStringField(
        -1184643414);
    // The int is an opaque field key; the value must be present and non-empty.
    if (threadKey == null || threadKey.isEmpty()) {
      return ProcessingOutcome.failure(
          "Thread key is null or empty",
          "BcnLiveChatViewerPollUpdateDeltaApplicator"
      );
    }

    if (delta.messageId.isEmpty()) {
      return ProcessingOutcome.failure(
          "Message id is null or empty",
          "BcnLiveChatViewerPollUpdateDeltaApplicator"
      );
    }

    // The poll object comes directly from the data rather than from an item list; null means no
    // poll to build from.
    PluginDataWrapper poll = payloadData.getObject();

    if (poll == null) {
      return ProcessingOutcome.failure(
          "Failed to parse unified response payload",
          "BcnLiveChatViewerPollUpdateDeltaApplicator"
      );
    }

    String videoId = poll.innerData.getStringField(
        -1690722221);

    // Reports the same message as a null poll, so the two cases can't be told apart from the
    // outcome.
    if (videoId == null) {
      return ProcessingOutcome.failure(
          "Failed to parse unified response payload",
          "BcnLiveChatViewerPollUpdateDeltaApplicator"
      );
    }

    String questionText = poll.innerData.getStringField(
        -1109425507);
    if (questionText == null) {
      questionText = "";
    }

    ContentFactory contentFactory = ContentFactory.getInstance();
    // Content is a new XmaContent whose text is the question text, or "" when it is absent.
    XmaContentBuilder xmaBuilder = (XmaContentBuilder) XmaContent.DEFAULT_INSTANCE.createBuilder();
    @NonNull Content newXmaContent =
        ChampionModifierHelper.buildContent(
            contentFactory, XmaBuilderHelper.withText(xmaBuilder, questionText), xmaBuilder);

    // Read with the thread-key field key again; null becomes "".
    String unclaimedUserName = payloadData.innerData.getStringField(
        -1184643414);
    if (unclaimedUserName == null) {
      unclaimedUserName = "";
    }

    MessageBody messageBody =
        new MessageBody(
            ContentType3.NOT_SET,
            null,
            null,
            newXmaContent,
            false,
            false,
            false,
            false,
            videoId,
            "",
            "",
            unclaimedUserName,
            "",
            "",
            null,
            null,
            null,
            null,
            EmptyList2.EMPTY,
            EmptyList2.EMPTY,
            EmptyList2.EMPTY,
            Alignment7.DEFAULT,
            0L
        );

    // Persisted without consulting any cached poll state, so vote counts are written exactly as
    // built here.
    ChampionFlowHelper.persistMessage(mediaRepository, messageBody);
    // Built from the delta and thread; no pending flag is set in this applicator whatever the
    // sequence id.
    failure = SharedHelpers.createBoundedList(delta, thread);

    return failure;
  }
}
