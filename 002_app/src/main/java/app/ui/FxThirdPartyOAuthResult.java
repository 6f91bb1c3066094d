/*
 * Value object of three strings, state, authCode and error, compared, hashed and printed over all
 * three fields.
 */
package app.ui;

public final class FxThirdPartyOAuthResult {
    public String authCode;
    public String error;
    public String state;

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof FxThirdPartyOAuthResult)) {
                return false;
            }
            FxThirdPartyOAuthResult fxThirdPartyOAuthResult = (FxThirdPartyOAuthResult) obj;
            // Identity returns true first; otherwise each string must pass Preconditions.areEqual.
            if (!Preconditions.areEqual(this.state, fxThirdPartyOAuthResult.state) || !Preconditions.areEqual(this.authCode, fxThirdPartyOAuthResult.authCode) || !Preconditions.areEqual(this.error, fxThirdPartyOAuthResult.error)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // Folds state, authCode and error with multiplier 31; only error goes through
        // hashStringOrNull.
        return (((HashUtils.hashString(this.state) * 31) + HashUtils.hashString(this.authCode)) * 31) + HashUtils.hashStringOrNull(this.error);
    }

    public final String toString() {
        return StringUtils.concatParts("FxThirdPartyOAuthResult(state=", this.state, ", authCode=", this.authCode, ", error=", this.error, ")");
    }
}
