/*
 * Builds a CommunityCardApplicator from a community-card delta. The card payload is pulled out
 * with ETd, and its card data is wrapped in GraphQlModelHolderGamma. That model is then combined
 * with the delta's sequence id into a DeltaInput, and the applicator is returned through
 * BinaryCodecUtils.wrapFenced. A null delta and a delta without this payload both return the
 * null-delta error.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class BcnCommunityCardDeltaApplicatorBuilder implements DeltaApplicatorFactory {
    public BcnCommunityCardDeltaApplicatorBuilder() {
    }

    @Override
    public final ProcessingOutcome applyDelta(DeltaPayload payload) {
        if (payload == null) {
            return RenderUtils.createDeltaNullError("BcnCommunityCardDeltaApplicatorBuilder");
        }
        GraphQLData cardPayload = payload.innerData.ETd(-1133087601, "THCommunityCardMessagingPayload");
        if (cardPayload != null) {
            GraphQLData cardData = cardPayload.ETj_2(-630493407);
            DeltaInput deltaInput = RenderUtils.buildDeltaInput(new GraphQlModelHolderGamma(cardData), payload.getSequenceId());
            CommunityCardApplicator asset = new CommunityCardApplicator();
            // The input is assigned before wrapFenced, so the applicator is complete when it is
            // returned.
            asset.deltaInput = deltaInput;
            return BinaryCodecUtils.wrapFenced(asset);
        }
        return RenderUtils.createDeltaNullError("BcnCommunityCardDeltaApplicatorBuilder");
    }

    public BcnCommunityCardDeltaApplicatorBuilder(int i) {
    }
}
