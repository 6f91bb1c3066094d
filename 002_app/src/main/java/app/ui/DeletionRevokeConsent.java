/*
 * Route value carrying the tokens and identifiers for the deletion revoke-consent terms screen.
 * getMetadata returns one shared config instance, getKey encodes all five fields as query
 * parameters, and equals and hashCode are built from the same five fields.
 */
package app.ui;

public final class DeletionRevokeConsent implements Keyed2 {
    public final String authorizationToken;
    public final String deviceId;
    public final String machineId;
    public final String stopDeletionToken;
    public final String userId;

    public DeletionRevokeConsent(String authorizationToken, String stopDeletionToken, String deviceId, String machineId, String userId) {
        this.authorizationToken = authorizationToken;
        this.stopDeletionToken = stopDeletionToken;
        this.deviceId = deviceId;
        this.machineId = machineId;
        this.userId = userId;
    }

    @Override
    public final BaseRoute getMetadata() {
        return DeletionRevokeConsentConfig.instance;
    }

    @Override
    public final String getKey() {
        // Every field is written, in the order authorizationToken, stopDeletionToken, deviceId,
        // machineId, userId, and a null field still gets its parameter name. Example: tokens a and
        // s, device d, machine m and user u give
        // deletion_revoke_consent_terms?authorizationToken=a&stopDeletionToken=s&deviceId=d&machineId=m&userId=u.
        String authorization = this.authorizationToken;
        String stopDeletion = this.stopDeletionToken;
        String device = this.deviceId;
        String machine = this.machineId;
        return RuntimeHelpers.finishWithString(this.userId,
                RuntimeHelpers.startBuilderWithString("deletion_revoke_consent_terms?authorizationToken=", authorization).append("&stopDeletionToken=")
                .append(stopDeletion).append("&deviceId=").append(device).append("&machineId=").append(machine).append("&userId="));
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeletionRevokeConsent)) {
            return false;
        }
        DeletionRevokeConsent deletionRevokeConsent = (DeletionRevokeConsent) other;
        // authorizationToken and stopDeletionToken are dereferenced on this side, so they must be
        // non-null here; the three ids may be null on either side.
        if (!this.authorizationToken.equals(deletionRevokeConsent.authorizationToken) || !this.stopDeletionToken.equals(deletionRevokeConsent.stopDeletionToken) || !Equality.areEqual(this.deviceId, deletionRevokeConsent.deviceId) || !Equality.areEqual(this.machineId, deletionRevokeConsent.machineId) || !Equality.areEqual(this.userId, deletionRevokeConsent.userId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = RuntimeHelpers.startHash(this.authorizationToken);
        return ((ValueHelpers.combineStringHash(this.stopDeletionToken, hash) + ValueHelpers.nullableHash(this.deviceId)) * 31 + ValueHelpers.nullableHash(this.machineId)) * 31 + ValueHelpers.nullableHash(this.userId);
    }
}
