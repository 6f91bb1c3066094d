/*
 * Turns a reachability status delta into a UserReachabilityStatusDeltaApplicator. The applicator
 * holds the status enum, the payload's sequence number and a required string field, and is wrapped
 * by wrapFenced.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class UserReachabilityStatusDeltaBuilder implements DeltaApplicatorFactory {
    public UserReachabilityStatusDeltaBuilder() {
    }

    @Override
    public final ApplicatorResult buildDeltaApplicator(DeltaPayload deltaPayload) {
        GraphQLData payloadData;
        long sequenceNumber;
        if (deltaPayload == null || (payloadData = deltaPayload.innerData.ETd(-1255120910, "THUserReachabilityStatusMessagingPayload")) == null) {
            return RenderUtils.createDeltaNullError("BcnUserReachabilityStatusDeltaApplicatorBuilder");
        }
        TreeNode4 treeNode = LayoutInflaterUtils.wrapData(payloadData, -1682797396);
        // A null payload, a missing typed payload, a null status enum or a null string field
        // returns the null-delta error instead of throwing.
        if (treeNode.getEnumObject(ClickAction14.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 850307290) == null || treeNode.getStringObject(554362209) == null) {
            return RenderUtils.createDeltaNullError("BcnUserReachabilityStatusDeltaApplicatorBuilder");
        }
        sequenceNumber = DeltaPayload.getSequenceNumber(deltaPayload);
        String stringObject = treeNode.getStringObject(554362209);
        // Both fields are read again after the check above, so these throws fire only if a second
        // read returns null after the first one passed.
        if (stringObject == null) {
            throw CollectionUtils4.createRequiredError("Required value was null.");
        }
        Enum status = treeNode.getEnumObject(ClickAction14.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 850307290);
        if (status == null) {
            throw CollectionUtils4.createRequiredError("Required value was null.");
        }
        ApplicatorPayload applicatorPayload = new ApplicatorPayload(status, sequenceNumber, stringObject);
        UserReachabilityStatusDeltaApplicator userReachabilityStatusDeltaApplicator = new UserReachabilityStatusDeltaApplicator();
        userReachabilityStatusDeltaApplicator.delta = applicatorPayload;
        return BinaryCodecUtils.wrapFenced(userReachabilityStatusDeltaApplicator);
    }

    public UserReachabilityStatusDeltaBuilder(int i) {
    }
}
