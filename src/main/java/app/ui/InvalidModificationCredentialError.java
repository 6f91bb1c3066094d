/*
 * A StringHolder11 fixed to the androidx.credentials invalid-modification error type string.
 */
package app.ui;

public final class InvalidModificationCredentialError extends StringHolder11 {
    public InvalidModificationCredentialError() {
        super("androidx.credentials.TYPE_INVALID_MODIFICATION_ERROR");
    }
}
