/*
 * Turns a delta payload into a DeltaRequestHolder wrapped by ErrorFactory.wrapFenced, using a
 * nested role-invites object and one string field read from it. A null payload, a missing object
 * or a missing string all produce the same delta-null error.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class ParticipantsRoleInvitesChangedDeltaApplicator2 implements DeltaApplicator {
    public ParticipantsRoleInvitesChangedDeltaApplicator2() {}

    @Override
    public final ApplicatorResult buildApplicator(DeltaPayload deltaPayload) {
        if (deltaPayload == null) {
            return RenderUtils.createDeltaNullError("BcnParticipantsRoleInvitesChangedDeltaApplicatorBuilder");
        }
        // The object is looked up by a numeric field key plus a type name; a null result falls
        // through to the error return at the end.
        GraphQLData payloadData = deltaPayload.innerData.getObjectField(-739651522, "THParticipantsRoleInvitesChangedMessagingPayload");
        if (payloadData != null) {
            GraphQLData roleData = payloadData.getNestedObject(-1233947400);
            PayloadModel model = new ParticipantsRolePayload(roleData);
            // This string is passed to buildAssetFromObject together with the payload's source id,
            // and without it no request is built.
            String value = model.innerData.getStringField(-1562235024);
            if (value != null) {
                DeltaRequest deltaRequest = RenderUtils.buildAssetFromObject(model, deltaPayload.getSourceId(), value);
                DeltaRequestHolder deltaRequestHolder = new DeltaRequestHolder();
                deltaRequestHolder.request = deltaRequest;
                return ErrorFactory.wrapFenced(deltaRequestHolder);
            }
        }
        return RenderUtils.createDeltaNullError("BcnParticipantsRoleInvitesChangedDeltaApplicatorBuilder");
    }

    public ParticipantsRoleInvitesChangedDeltaApplicator2(int variant) {}
}
