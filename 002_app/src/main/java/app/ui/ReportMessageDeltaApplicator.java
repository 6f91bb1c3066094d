/*
 * Marks a single message as reported. The snapshot covers only that message's key in its thread.
 * applyDelta finds the message in the thread entry, compares its isReported value with the new
 * state, and emits one message-update action only when they differ. It never emits a thread-level
 * update.
 */
package app.ui;

import java.util.Collections;
import java.util.List;

public final class ReportMessageDeltaApplicator extends DeltaApplicator {
    public DeltaRequest deltaInput;

    @Override
    public final DeltaSnapshot getSnapshot() {
        DeltaRequest request = this.deltaInput;
        String threadKey = request.threadKey;
        long sequenceId = request.sequenceId;
        return SnapshotFactory.create(threadKey, SharedHelpers.messageKeySet(request.messageId, threadKey), sequenceId);
    }

    @Override
    public final DeltaSource getDeltaInput() {
        return this.deltaInput;
    }

    @Override
    public final ApplicatorResult applyDelta(DeltaPayload deltaPayload, String currentViewerId) {
        DeltaRequest request = this.deltaInput;
        String messageId = request.messageId;
        // A null payload, a missing entry and a missing message all end in the "message is null"
        // failure.
        if (deltaPayload != null) {
            ThreadEntry thisMessage = ThreadEntryLookup.lookupMapEntry(request, deltaPayload.entries);
            if (thisMessage != null) {
                MessageModel message = (MessageModel) thisMessage.messages.get(messageId);
                if (message != null) {
                    Boolean isReported = message.isReported;
                    Boolean reportedState = ComposerUtils.newReportedState();
                    // equals is called on the new state, so a null isReported simply compares as
                    // different and leads to an update.
                    if (reportedState.equals(isReported)) {
                        Integer code = IntConstants.unspecifiedCode;
                        // An equal state gives an unchanged result carrying the unspecified code,
                        // rather than a failure.
                        return new ApplicatorUnchanged("BcnReportMessageDeltaApplicator", code, "isReported state unchanged");
                    }
                    // The update is built from the message with the new reported state applied and
                    // is wrapped as the only action.
                    MessageUpdate update = MessageUpdates.fromMessage(MessageModel.withReported(message, reportedState));
                    List singletonList = Collections.singletonList(new MessageUpdateAction(update));
                    return new ApplicatorSuccess(singletonList);
                }
            }
        }
        return ApplicatorResult.failure("message is null", "BcnReportMessageDeltaApplicator");
    }

    @Override
    public final String getName() {
        return "BcnReportMessageDeltaApplicator";
    }
}
