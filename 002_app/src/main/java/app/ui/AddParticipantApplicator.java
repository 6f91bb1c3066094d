/*
 * Turns a slide delta payload about participants added to a group thread into an
 * AddParticipantToGroupChatApplicator wrapped by BinaryCodecUtils.wrapFenced, or into a
 * ProcessingOutcome failure. The added-participants object is looked up in the payload's inner
 * data. Its nested data is wrapped in ParticipantsAddedData, and a participant must be present
 * before any applicator is built.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class AddParticipantApplicator implements SlideDeltaApplicatorFactory {
    public final boolean isSilent;
    public final boolean isTopLevel;

    /**
     * The first argument is stored as isTopLevel and later copied to debugLogging; the second is
     * stored as isSilent and later copied to shouldRefreshState.
     */
    public AddParticipantApplicator(boolean z, boolean z2) {
        this.isTopLevel = z;
        this.isSilent = z2;
    }

    @Override
    public final ProcessingOutcome createApplicator(SlideDeltaPayload payload) {
        if (payload == null) {
            return ProcessingOutcome.failure("Delta payload is null", "BcnAddParticipantToGroupChatApplicatorBuilder");
        }
        GraphQLData addedData = payload.innerData.ETd(1570666651, "SlideUQPPParticipantsAddedToGroupThread");
        if (addedData != null) {
            ParticipantsAddedData participantsAdded = new ParticipantsAddedData(addedData.ETj_2(-641729118));
            PluginDataWrapper participant = participantsAdded.getParticipant();
            if (participant != null) {
                boolean flag = participantsAdded.innerData.B0p(595236384);
                // A sequence id that is not a decimal long makes Long.parseLong throw
                // NumberFormatException instead of producing a failure outcome.
                long id = Long.parseLong(payload.getSequenceId());
                String stringField = participant.innerData.CPc(3355);
                // Unlike stringField, this value goes through NumberParser.parseNullableLong and
                // may be null when it reaches DeltaInput.
                Long parsedNumber = NumberParser.parseNullableLong(participant.innerData.CPc(1590012271));
                AddParticipantToGroupChatApplicator addParticipantToGroupChatApplicator = new AddParticipantToGroupChatApplicator();
                addParticipantToGroupChatApplicator.payload = new DeltaInput(null, parsedNumber, participantsAdded, stringField, "", "", id, flag);
                addParticipantToGroupChatApplicator.debugLogging = this.isTopLevel;
                addParticipantToGroupChatApplicator.shouldRefreshState = this.isSilent;
                return BinaryCodecUtils.wrapFenced(addParticipantToGroupChatApplicator);
            }
        }
        // Reached when the added-participants object or its participant is missing, with the same
        // message and tag as a null payload.
        return ProcessingOutcome.failure("Delta payload is null", "BcnAddParticipantToGroupChatApplicatorBuilder");
    }
}
