/*
 * Serializable failure result carrying one token string; equality and hashing both use only that
 * token.
 */
package app.ui;

import com.dalnera.creation.capture.quickcapture.translation.util.SecondUploadResult;
import com.dalnera.creation.capture.quickcapture.translation.util.SecondUploadResult$Failure$Companion;

import kotlinx.serialization.Serializable;

@Serializable
public final class SecondUploadFailure extends SecondUploadResult {
    public static final SecondUploadResult$Failure$Companion Companion = new SecondUploadResult$Failure$Companion(0);
    public String token;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof SecondUploadFailure) {
            // Any other type, including other result kinds, compares unequal.
            return Equality.areEqual(this.token, ((SecondUploadFailure) other).token);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses the token's own String hash, matching equals, which compares only the token.
        return this.token.hashCode();
    }
}
