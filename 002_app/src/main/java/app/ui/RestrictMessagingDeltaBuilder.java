/*
 * Turns a delta payload carrying a restrict-messaging update into a UserRestrictDeltaApplicator.
 * The applicator holds the restricted flag, the payload's sequence number and a required string
 * field, and is wrapped by wrapFenced.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class RestrictMessagingDeltaBuilder implements DeltaApplicatorFactory {
    public RestrictMessagingDeltaBuilder() {
    }

    @Override
    public final ApplicatorResult buildDeltaApplicator(DeltaPayload deltaPayload) {
        GraphQLData payloadData;
        long sequenceNumber;
        // A null payload, a missing typed payload, a null string field or an absent boolean field
        // all return the same null-delta error instead of throwing.
        if (deltaPayload == null || (payloadData = deltaPayload.innerData.ETd(-105716667, "THUserRestrictMessagingPayload")) == null) {
            return RenderUtils.createDeltaNullError("BcnUserRestrictDeltaApplicatorBuilder");
        }
        TreeNode4 treeNode = LayoutInflaterUtils.wrapData(payloadData, -1089025080);
        if (treeNode.getStringObject(554362209) == null || !treeNode.hasFieldValue(-1297282981)) {
            return RenderUtils.createDeltaNullError("BcnUserRestrictDeltaApplicatorBuilder");
        }
        sequenceNumber = DeltaPayload.getSequenceNumber(deltaPayload);
        String stringObject = treeNode.getStringObject(554362209);
        // The string was checked just above, so this throw guards only against the second read
        // returning null.
        if (stringObject == null) {
            throw ViewUtils.createRequiredException();
        }
        Boolean restricted = ModelHelpers.getBooleanField(treeNode, -1297282981);
        ApplicatorPayload applicatorPayload = new ApplicatorPayload(restricted, sequenceNumber, stringObject);
        UserRestrictDeltaApplicator userRestrictDeltaApplicator = new UserRestrictDeltaApplicator();
        userRestrictDeltaApplicator.delta = applicatorPayload;
        return BinaryCodecUtils.wrapFenced(userRestrictDeltaApplicator);
    }

    /**
     * The int argument is ignored, and neither constructor sets any state.
     */
    public RestrictMessagingDeltaBuilder(int i) {
    }
}
