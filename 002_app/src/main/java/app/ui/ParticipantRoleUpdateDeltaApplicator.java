/*
 * Converts an incoming delta payload into a participant role delta. It reads a named payload
 * object, wraps its inner object in ParticipantRoleModel and requires a participant key string.
 * With the key present, it builds a DeltaInput from the model, the key and the parsed timestamp,
 * and returns the delta wrapped by BinaryCodecUtils.wrapFenced. A null payload, a missing named
 * object or a null key gives a failure outcome.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class ParticipantRoleUpdateDeltaApplicator implements DeltaApplicatorFactory {
    public ParticipantRoleUpdateDeltaApplicator() {
    }

    @Override
    public final ProcessingOutcome apply(DeltaPayload deltaPayload) {
        if (deltaPayload == null) {
            return ProcessingOutcome.failure("Delta payload is null", "BcnParticipantRoleUpdateDeltaApplicatorBuilder");
        }
        GraphQLData namedObject = deltaPayload.innerData.getNamedObject(-1989664640, "THLiveChatRecipientAssocDataChangedMessagingPayload");
        if (namedObject != null) {
            GraphQLModelBase2 participantRoleModel = new ParticipantRoleModel(namedObject.getObjectData(727689246));
            String participantKey = participantRoleModel.innerData.getStringField(-1562235024);
            if (participantKey != null) {
                // parseLong throws NumberFormatException on a non-numeric timestamp, and nothing
                // here catches it.
                long timestamp = Long.parseLong(deltaPayload.getTimestamp());
                DeltaInput deltaInput = new DeltaInput(null, null, participantRoleModel, participantKey, "", "", timestamp, false);
                ParticipantRoleDelta participantRoleDelta = new ParticipantRoleDelta();
                participantRoleDelta.input = deltaInput;
                return BinaryCodecUtils.wrapFenced(participantRoleDelta);
            }
        }
        return ProcessingOutcome.failure("Delta payload is null", "BcnParticipantRoleUpdateDeltaApplicatorBuilder");
    }

    public ParticipantRoleUpdateDeltaApplicator(int i) {
    }
}
