/*
 * Value object of three strings, externalUserId, providerName and credentialId, compared, hashed
 * and printed over all three fields.
 */
package app.ui;

public final class MfaCredentialInfo {
    public String credentialId;
    public String externalUserId;
    public String providerName;

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof MfaCredentialInfo)) {
                return false;
            }
            MfaCredentialInfo mfaCredentialInfo = (MfaCredentialInfo) obj;
            // Identity returns true first; otherwise each field must pass Preconditions.areEqual.
            if (!Preconditions.areEqual(this.externalUserId, mfaCredentialInfo.externalUserId) || !Preconditions.areEqual(this.providerName, mfaCredentialInfo.providerName) || !Preconditions.areEqual(this.credentialId, mfaCredentialInfo.credentialId)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // The hash nests from the inside out: externalUserId first, then providerName, with
        // credentialId combined last.
        return CommonHelpers.hashCombine(this.credentialId, HashUtils.hashCombine(this.providerName, CommonHelpers.hashNullable(this.externalUserId)));
    }

    public final String toString() {
        // The separator before providerName comes from StringConstants.lookupString(172) rather
        // than a literal.
        return StringUtils.concatParts("MfaCredentialInfo(externalUserId=", this.externalUserId, StringConstants.lookupString(172), this.providerName, ", credentialId=", this.credentialId, ")");
    }
}
