/*
 * Turns a joinable-mode change delta into a fenced JoinableModeApplicator. applyDelta reads the
 * joinable-mode payload from the delta's innerData through ETd, wraps its metadata in a
 * JoinableModeModel, and pairs that model with the delta's sequence id through
 * RenderUtils.buildDeltaInput. A null delta and a delta without this payload both return the same
 * null-delta error, tagged with this class name.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class BcnChangeGroupLinkJoinableModeDeltaApplicatorBuilder implements DeltaApplicatorFactory {
    public BcnChangeGroupLinkJoinableModeDeltaApplicatorBuilder() {
    }

    @Override
    public final ProcessingOutcome applyDelta(DeltaPayload deltaPayload) {
        if (deltaPayload == null) {
            return RenderUtils.createDeltaNullError("BcnChangeGroupLinkJoinableModeDeltaApplicatorBuilder");
        }
        // When ETd returns null, control falls through to the error at the end of the method
        // instead of throwing.
        GraphQLData payload = deltaPayload.innerData.ETd(1257448159, "THChangeThreadJoinableModeMessagingPayload");
        if (payload != null) {
            GraphQLData thChangeThreadJoinableModeMetadata = payload.ETj_2(-370452296);
            DeltaInput deltaInput = RenderUtils.buildDeltaInput(new JoinableModeModel(thChangeThreadJoinableModeMetadata), deltaPayload.getSequenceId());
            JoinableModeApplicator applicator = new JoinableModeApplicator();
            // The applicator reads its input from this field, so the field is filled before the
            // applicator is passed to wrapFenced.
            applicator.deltaInput = deltaInput;
            return BinaryCodecUtils.wrapFenced(applicator);
        }
        return RenderUtils.createDeltaNullError("BcnChangeGroupLinkJoinableModeDeltaApplicatorBuilder");
    }

    /**
     * This overload ignores its int argument and, like the no-arg constructor, has nothing to set
     * up.
     */
    public BcnChangeGroupLinkJoinableModeDeltaApplicatorBuilder(int i) {
    }
}
