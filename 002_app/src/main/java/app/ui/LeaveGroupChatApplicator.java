/*
 * Turns a slide delta payload about a participant leaving a group thread into a
 * LeaveGroupChatDeltaApplicator wrapped by BinaryCodecUtils.wrapFenced, or into a
 * ProcessingOutcome failure. The nested data is wrapped in ParticipantLeftData, and its CPc string
 * must be non-null before an applicator is built.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class LeaveGroupChatApplicator implements SlideDeltaApplicatorFactory {
    public final boolean isTopLevel;

    public LeaveGroupChatApplicator(boolean z) {
        this.isTopLevel = z;
    }

    @Override
    public final ProcessingOutcome createApplicator(SlideDeltaPayload payload) {
        if (payload == null) {
            return ProcessingOutcome.failure("Delta payload is null", "BcnLeaveGroupChatDeltaApplicatorBuilder");
        }
        GraphQLData leftGroupData = payload.innerData.ETd(1809246140, "SlideUQPPParticipantLeftGroupThread");
        if (leftGroupData != null) {
            PluginDataWrapper pluginDataWrapper = new ParticipantLeftData(leftGroupData.ETj_2(52830019));
            String stringField = pluginDataWrapper.innerData.CPc(1930607596);
            if (stringField != null) {
                // A sequence id that is not a decimal long makes Long.parseLong throw
                // NumberFormatException.
                long id = Long.parseLong(payload.getSequenceId());
                LeaveGroupChatDeltaApplicator applicator = new LeaveGroupChatDeltaApplicator();
                // Unlike the add-participant builder, both leading slots are null here and the
                // final flag is always false.
                applicator.deltaInput = new DeltaInput(null, null, pluginDataWrapper, stringField, "", "", id, false);
                applicator.topLevel = this.isTopLevel;
                return BinaryCodecUtils.wrapFenced(applicator);
            }
        }
        return ProcessingOutcome.failure("Delta payload is null", "BcnLeaveGroupChatDeltaApplicatorBuilder");
    }
}
