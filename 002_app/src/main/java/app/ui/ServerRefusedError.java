/*
 * Upload error carrying the server's error code and message. Its detail is always
 * "server_refused", and equals and hashCode both use the two fields.
 */
package app.ui;

public final class ServerRefusedError implements LongformUploadError {
    public String errorCode;
    public String errorMessage;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ServerRefusedError)) {
            return false;
        }
        ServerRefusedError other = (ServerRefusedError) obj;
        return RuntimeChecks.areEqual(this.errorCode, other.errorCode)
                && RuntimeChecks.areEqual(this.errorMessage, other.errorMessage);
    }

    @Override
    public final String getDetail() {
        return "server_refused";
    }

    @Override
    public final int hashCode() {
        int codeHash = HashUtils.hashStringOrZero(this.errorCode);
        // The hash is 31 times the code hash plus the message hash, an order-sensitive mix of the
        // same two fields that equals compares.
        int result = codeHash * 31;
        int msgHash = HashUtils.hashNullableString(this.errorMessage);
        return result + msgHash;
    }
}
