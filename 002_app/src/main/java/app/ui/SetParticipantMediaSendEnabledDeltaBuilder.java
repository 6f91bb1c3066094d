/*
 * Builds an applicator for a participant media-send setting. It reads a nested setting object,
 * that object's string and enabled flag, and the payload's sequence number into a DeltaInput, then
 * pairs it with ApplicatorSpec 18 inside a FencedHolder.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class SetParticipantMediaSendEnabledDeltaBuilder implements DeltaApplicatorFactory {
    public SetParticipantMediaSendEnabledDeltaBuilder() {
    }

    @Override
    public final ApplicatorResult buildDeltaApplicator(DeltaPayload deltaPayload) {
        GraphQLData payloadData;
        // Only a null payload or a missing typed payload returns the null-delta error. The nested
        // setting is passed to Preconditions.checkIndex instead of being checked for null here.
        if (deltaPayload == null || (payloadData = deltaPayload.innerData.ETd(798806340, "THSetParticipantMediaSendEnabledMessagingPayload")) == null) {
            return RenderUtils.createDeltaNullError("TextAppMessagingSetParticipantMediaSendEnabledDeltaApplicatorBuilder");
        }
        GraphQLData settingData = payloadData.ETj_2(-287122434);
        Preconditions.checkIndex(settingData, 0);
        long sequenceNumber = DeltaPayload.getSequenceNumber(deltaPayload);
        String stringFromGroupAlt = RenderUtils.getStringFromGroupAlt(settingData);
        Boolean enabled = ModelHelpers.getBooleanField(settingData, 1551012497);
        // The DeltaInput fills only the enabled flag, the setting's string, an empty string and
        // the sequence number; every other slot stays null or false.
        DeltaInput deltaInput = new DeltaInput(null, null, enabled, stringFromGroupAlt, "", null, sequenceNumber, false);
        ApplicatorSpec spec = new ApplicatorSpec(18);
        DeltaApplicatorImpl deltaApplicatorImpl = new DeltaApplicatorImpl(deltaInput, "TextAppMessagingSetParticipantMediaSendEnabledDeltaApplicator", spec);
        return new FencedHolder(deltaApplicatorImpl);
    }

    public SetParticipantMediaSendEnabledDeltaBuilder(int i) {
    }
}
