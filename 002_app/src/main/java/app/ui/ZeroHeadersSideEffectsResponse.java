/*
 * Holds the outcome of a side-effects call as a success flag, a status code and an error message.
 * equals, hashCode and toString all use these three fields.
 */
package app.ui;

public final class ZeroHeadersSideEffectsResponse {
    public int statusCode;
    public String errorMessage;
    public boolean isSuccess;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ZeroHeadersSideEffectsResponse)) {
            return false;
        }
        ZeroHeadersSideEffectsResponse responseVar = (ZeroHeadersSideEffectsResponse) obj;
        // The flag and the code are compared as primitives, and the message through the equality
        // helper.
        if (this.isSuccess != responseVar.isSuccess || this.statusCode != responseVar.statusCode || !EqualityHelper.areEqual(this.errorMessage, responseVar.errorMessage)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The boolean hash plus the status code, times 31, seeds the hash that combines the error
        // message.
        return CollectionUtils4.hashWithSeed(this.errorMessage, (UiHelpers.hashBoolean(this.isSuccess) + this.statusCode) * 31);
    }

    @Override
    public final String toString() {
        boolean z = this.isSuccess;
        int i = this.statusCode;
        // Fields are appended in the order isSuccess, statusCode, errorMessage.
        return StringBuilderHelpers.appendLastField(", errorMessage=", this.errorMessage,
                MediaHelpers.newStringBuilder("ZeroHeadersSideEffectsResponse(isSuccess=", z).append(StringTable2.getString(77)).append(i));
    }
}
