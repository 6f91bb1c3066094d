/*
 * Sets the hidden-word flag on one message of a thread. applyDelta finds the thread entry for the
 * delta and the message by its id, then compares the wanted state with the current one. It returns
 * a skipped result when they match, a single thread update action when they differ, and a failure
 * when the payload, entry or message is missing.
 */
package app.ui;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.List;

/** This class applies hidden word state delta. */
public final class SetHiddenWordStateDeltaApplicator extends DeltaApplicator {
  /**
   * Compared with WordVisibility.HIDDEN; any other value means the message should not be hidden.
   */
  public WordVisibility visibility;
  public DeltaInput delta;

  @Override
  public @NonNull String getName() {
    return "BcnSetHiddenWordStateDeltaApplicator";
  }

  @Override
  public @NonNull DeltaKey getDeltaKey() {
    String str = delta.threadId;
    return DeltaKeyFactory.create(
        str, BinaryCodecUtils.singletonSet(delta.messageId, str), delta.sequenceId);
  }

  @Override
  public @NonNull DeltaSource getSource() {
    return delta;
  }

  @Override
  public @NonNull ProcessingOutcome applyDelta(
      @Nullable DeltaPayload payload,
      @Nullable String taskKey) {
    String messageId = delta.messageId;
    if (payload != null) {
      @Nullable DeltaEntry2 deltaThreadEntry =
          ComposeModifiers.lookupMapEntry(delta, payload.entries);
      if (deltaThreadEntry != null) {
        // The message is looked up in the entry's message map by the delta's message id; a miss
        // falls through to the failure at the end.
        MessageBody message = (MessageBody) deltaThreadEntry.messages.get(messageId);
        if (message != null) {
          boolean hidden = CollectionUtils4.isSameEnumValue(visibility, WordVisibility.HIDDEN);
          Boolean hiddenWord = message.hidden;
          Boolean newHidden = hidden;
          // message.hidden is a Boolean and may be null; equals then returns false, so a null
          // state is always updated. Example: visibility HIDDEN with hidden already true is
          // skipped, and with null it is set to true.
          if (newHidden.equals(hiddenWord)) {
            // If there is no change do not execute any actions
            Integer num = Constants2.DEFAULT_VALUE;
            return new SkippedResult("BcnSetHiddenWordStateDeltaApplicator", num, "hidden word state unchanged");
          }
          // The copy with the new flag is wrapped as a thread and sent as the only action.
          ThreadStore thread = ChampionModifierHelper.wrapThread(MessageBody.withHidden(message, newHidden));
          List actions = Collections.singletonList(new ThreadUpdateAction(thread));
          return new FencedHolder(actions);
        }
      }
    }
    // Covers a null payload, a missing thread entry and a missing message alike.
    return ProcessingOutcome.failure("message is null", "BcnSetHiddenWordStateDeltaApplicator");
  }
}
