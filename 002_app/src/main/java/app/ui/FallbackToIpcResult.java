/*
 * An immutable result value carrying an optional Integer reason; equality compares the reason
 * null-safely, and hashing and toString both render it through CredentialErrorNames.
 */
package app.ui;

public final class FallbackToIpcResult implements SealedValue {
    public final Integer reason;

    public FallbackToIpcResult(Integer reason) {
        this.reason = reason;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof FallbackToIpcResult)) {
                return false;
            }
            FallbackToIpcResult that = (FallbackToIpcResult) other;
            Integer thisReason = this.reason;
            Integer thatReason = that.reason;
            if (!java.util.Objects.equals(thisReason, thatReason)) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        Integer r = this.reason;
        // The hash mixes the raw code with its readable name, so equal reasons give equal hashes,
        // matching equals.
        String name = CredentialErrorNames.errorCodeName(r);
        return MapUtils.combineHash(r, name);
    }

    public String toString() {
        String reasonName = CredentialErrorNames.errorCodeName(this.reason);
        // Prints as FallBackToIpc(reason=<name>), using the reason's error-code name.
        return UiHelpers2.joinWithParen("FallBackToIpc(reason=", reasonName);
    }
}
