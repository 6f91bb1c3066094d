/*
 * Builds an applicator for a QnA enabled setting. It reads a nested setting object, that object's
 * string and enabled flag, and the payload's sequence number into a DeltaInput, then pairs it with
 * ApplicatorSpec 19 inside a FencedHolder.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class SetQnAEnabledDeltaBuilder implements DeltaApplicatorFactory {
    public SetQnAEnabledDeltaBuilder() {
    }

    @Override
    public final ApplicatorResult buildDeltaApplicator(DeltaPayload deltaPayload) {
        GraphQLData payloadData;
        // Only a null payload or a missing typed payload returns the null-delta error. The nested
        // setting is passed to Preconditions.checkIndex instead.
        if (deltaPayload == null || (payloadData = deltaPayload.innerData.ETd(-2144054059, "THSetQnAEnabledMessagingPayload")) == null) {
            return RenderUtils.createDeltaNullError("TextAppMessagingSetQnAEnabledDeltaApplicatorBuilder");
        }
        GraphQLData settingData = payloadData.ETj_2(2119759207);
        Preconditions.checkIndex(settingData, 0);
        long sequenceNumber = DeltaPayload.getSequenceNumber(deltaPayload);
        String stringFromGroupAlt = RenderUtils.getStringFromGroupAlt(settingData);
        Boolean enabled = ModelHelpers.getBooleanField(settingData, 185517030);
        // The same slots as the media-send builder are filled, and all others stay null or false;
        // only the field keys, the spec number and the applicator name differ.
        DeltaInput deltaInput = new DeltaInput(null, null, enabled, stringFromGroupAlt, "", null, sequenceNumber, false);
        ApplicatorSpec spec = new ApplicatorSpec(19);
        DeltaApplicatorImpl deltaApplicatorImpl = new DeltaApplicatorImpl(deltaInput, "TextAppMessagingSetQnAEnabledDeltaApplicator", spec);
        return new FencedHolder(deltaApplicatorImpl);
    }

    public SetQnAEnabledDeltaBuilder(int i) {
    }
}
