/*
 * Builds a ForceFetchApplicator from a force-fetch delta. The payload is wrapped in a
 * ForceFetchModel, and two strings from its metadata become the DeltaInput's fourth and fifth
 * slots. The model itself goes in the third slot, so the applicator receives the whole payload as
 * well. A null delta and a missing payload both end at the single null-delta error at the bottom.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class BcnDeltaForceFetchDeltaApplicatorBuilder implements DeltaApplicatorFactory {
    public BcnDeltaForceFetchDeltaApplicatorBuilder() {
    }

    @Override
    public final ProcessingOutcome applyDelta(DeltaPayload payload) {
        if (payload != null) {
            GraphQLData fetchThread = payload.innerData.ETd(1667743789, "THForceFetchMessagingPayload");
            if (fetchThread != null) {
                TreeModel model = new ForceFetchModel(fetchThread);
                TreeData metadata = model.innerData.ETj_2(-1009046039);
                Preconditions.checkIndex(metadata, 0);
                long j = DeltaPayload.sequenceIdOf(payload);
                String rawValue = metadata.C51(186863630);
                // Missing strings become empty rather than null, so these two slots never hold
                // null; metadata with neither value yields "" and "".
                if (rawValue == null) {
                    rawValue = "";
                }
                String stringObject3 = metadata.C51(1855258609);
                if (stringObject3 == null) {
                    stringObject3 = "";
                }
                // The sixth slot is always the empty string for this delta type.
                DeltaInput deltaInput = new DeltaInput(null, null, model, rawValue, stringObject3, "", j, false);
                ForceFetchApplicator applicator = new ForceFetchApplicator();
                applicator.deltaInput = deltaInput;
                return BinaryCodecUtils.wrapFenced(applicator);
            }
        }
        return RenderUtils.createDeltaNullError("BcnDeltaForceFetchDeltaApplicatorBuilder");
    }

    public BcnDeltaForceFetchDeltaApplicatorBuilder(int i) {
    }
}
