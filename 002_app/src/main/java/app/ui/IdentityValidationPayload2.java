/*
 * Holds the four string fields of an identity-validation result, marked for kotlinx serialization,
 * with value equality over all four fields.
 */
package app.ui;

import com.facebook.browser.lite.extensions.thirdpartygateway.bridges.jssdk.browser.SrcInitiateIdentityValidationSuccessResponse$IdentityValidationChannel$Companion;

import kotlinx.serialization.Serializable;

@Serializable
public final class IdentityValidationPayload2 {
    public static final SrcInitiateIdentityValidationSuccessResponse$IdentityValidationChannel$Companion Companion = new SrcInitiateIdentityValidationSuccessResponse$IdentityValidationChannel$Companion(0);
    public String channelName;
    public String clientToken;
    public String redirectUrl;
    public String validationId;

    /**
     * Two payloads are equal when all four fields match pairwise through Checks.areEqual. hashCode
     * must therefore keep folding exactly these four fields to stay consistent with equals.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IdentityValidationPayload2)) {
            return false;
        }
        IdentityValidationPayload2 identityValidationPayload2 = (IdentityValidationPayload2) obj;
        return Checks.areEqual(this.validationId, identityValidationPayload2.validationId) && Checks.areEqual(this.channelName, identityValidationPayload2.channelName) && Checks.areEqual(this.clientToken, identityValidationPayload2.clientToken) && Checks.areEqual(this.redirectUrl, identityValidationPayload2.redirectUrl);
    }

    /**
     * Folds the fields in the order validationId, channelName, clientToken, redirectUrl,
     * multiplying by 31 between the first two. Changing the order changes the hash values.
     */
    @Override
    public final int hashCode() {
        int i = (MiscHelpers.hashCodeOf(this.validationId) * 31 + MiscHelpers.hashCodeOrZero(this.channelName)) * 31;
        int i2 = MiscHelpers.combineHash(this.clientToken, i);
        return CollectionUtils4.finishHash(this.redirectUrl, i2);
    }
}
