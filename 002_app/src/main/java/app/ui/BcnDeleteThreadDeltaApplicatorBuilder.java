/*
 * Converts a delete-thread delta into a DeleteThreadApplicator whose DeltaInput carries four
 * things: the thread string from RenderUtils.getStringFromGroupAlt, an empty fifth slot, a C51
 * value from the metadata, and the numeric sequence id. A null delta gets the shared null-delta
 * error. A delta without the delete payload instead gets its own "Thread ID is null" failure.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class BcnDeleteThreadDeltaApplicatorBuilder implements DeltaApplicatorFactory {
    public BcnDeleteThreadDeltaApplicatorBuilder() {
    }

    @Override
    public final ProcessingOutcome applyDelta(DeltaPayload payload) {
        if (payload == null) {
            return RenderUtils.createDeltaNullError("BcnDeleteThreadDeltaApplicatorBuilder");
        }
        GraphQLData deletePayload = payload.innerData.ETd(-62092237, "THDeleteThreadMessagingPayload");
        if (deletePayload != null) {
            TreeData metadata = deletePayload.ETj_2(118104813);
            Preconditions.checkIndex(metadata, 0);
            // DeltaPayload.sequenceIdOf supplies a long directly, whereas the model-based builders
            // hand getSequenceId to buildDeltaInput.
            long sequenceId = DeltaPayload.sequenceIdOf(payload);
            String stringFromGroupAlt = RenderUtils.getStringFromGroupAlt(metadata);
            String stringObject2 = metadata.C51(2078038526);
            // No model is attached here: the three leading slots stay null and the final flag is
            // false.
            DeltaInput deltaInput = new DeltaInput(null, null, null, stringFromGroupAlt, "", stringObject2, sequenceId, false);
            DeleteThreadApplicator asset = new DeleteThreadApplicator();
            asset.deltaInput = deltaInput;
            return BinaryCodecUtils.wrapFenced(asset);
        }
        return ProcessingOutcome.failure("Thread ID is null", "BcnDeleteThreadDeltaApplicatorBuilder");
    }

    public BcnDeleteThreadDeltaApplicatorBuilder(int i) {
    }
}
