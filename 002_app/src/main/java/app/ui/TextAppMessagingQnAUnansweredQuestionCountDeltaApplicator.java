/*
 * Records the Q&A unanswered question count on a thread session. applyDelta resolves the session
 * from the payload entries and reads the count from the delta's PluginDataWrapper payload. It
 * writes the count directly into the session object, then returns an outcome built from the delta
 * and that session. Each missing piece returns at once with a failure.
 */
package app.ui;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * This class applies Q&A unanswered question count delta.
 */
public final class TextAppMessagingQnAUnansweredQuestionCountDeltaApplicator
    extends DeltaApplicator {
  public DeltaInput delta;

  @Override
  public @NonNull String getName() {
    return "TextAppMessagingQnAUnansweredQuestionCountDeltaApplicator";
  }

  @Override
  public @NonNull DeltaKey getDeltaKey() {
    // The key is produced by ChampionStringHelper from the delta alone.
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
    // Null payload, no matching entry and a null session all report "Thread ID is null".
    if (payload == null) {
      return ProcessingOutcome.failure(
          "Thread ID is null",
          "TextAppMessagingQnAUnansweredQuestionCountDeltaApplicator"
      );
    }

    DeltaInput delta = this.delta;
    @Nullable DeltaEntry2 deltaThreadEntry =
        ComposeModifiers.lookupMapEntry(delta, payload.entries);

    if (deltaThreadEntry == null) {
      return ProcessingOutcome.failure(
          "Thread ID is null",
          "TextAppMessagingQnAUnansweredQuestionCountDeltaApplicator"
      );
    }

    SessionArgs thread = (SessionArgs) deltaThreadEntry.session;

    if (thread == null) {
      return ProcessingOutcome.failure(
          "Thread ID is null",
          "TextAppMessagingQnAUnansweredQuestionCountDeltaApplicator"
      );
    }

    // A payload of another type throws ClassCastException here; only null is reported as a
    // failure.
    PluginDataWrapper payloadData = (PluginDataWrapper) delta.payload;
    if (payloadData == null) {
      return ProcessingOutcome.failure(
          "Delta payload is null",
          "TextAppMessagingQnAUnansweredQuestionCountDeltaApplicator"
      );
    }

    // Presence is checked before reading, so an absent field fails instead of writing a default.
    // The key is an opaque int.
    if (payloadData.innerData.hasFieldValue(-1807426108)) {
      @Nullable Integer unansweredCount = ModelHelpers.getIntField(
          payloadData, -1807426108);

      // Mutates the shared session object in place before the outcome is built. The value comes
      // from a getter marked nullable and is stored as is.
      thread.qnaUnansweredCount = unansweredCount;
    } else {
      return ProcessingOutcome.failure(
          "Q&A unanswered question count is null",
          "TextAppMessagingQnAUnansweredQuestionCountDeltaApplicator"
      );
    }

    // The returned outcome carries the session after the count was written.
    return SharedHelpers.createBoundedList(delta, thread);
  }
}
