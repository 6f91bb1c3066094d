/*
 * Holds the outcome of a config fetch as a success flag, an error message and asset data. equals,
 * hashCode and toString all cover the same three fields, so equal instances hash alike.
 */
package app.ui;

public final class ZeroHeadersConfigFetchResponse {
    public String errorMessage;
    public AssetMetadata data;
    public boolean isSuccess;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ZeroHeadersConfigFetchResponse)) {
            return false;
        }
        ZeroHeadersConfigFetchResponse responseVar = (ZeroHeadersConfigFetchResponse) obj;
        // Any difference in the flag, the message or the data makes the instances unequal.
        if (this.isSuccess != responseVar.isSuccess || !EqualityHelper.areEqual(this.errorMessage, responseVar.errorMessage) || !EqualityHelper.areEqual(this.data, responseVar.data)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The flag and message hashes are summed before the single multiply by 31, and then the
        // data hash is added.
        return (UiHelpers.hashBoolean(this.isSuccess) + HashUtils3.hashString(this.errorMessage)) * 31 + HashUtils3.hashObject(this.data);
    }

    @Override
    public final String toString() {
        boolean z = this.isSuccess;
        String str = this.errorMessage;
        return HashUtils3.appendLastField(this.data, ", data=",
                MediaHelpers.newStringBuilder("ZeroHeadersConfigFetchResponse(isSuccess=", z).append(", errorMessage=").append(str));
    }
}
