/*
 * Credential type error whose fixed type string reports a type-not-readable failure.
 */
package app.ui;

public final class CredentialTypeNotReadableError extends CredentialTypeError {
    public CredentialTypeNotReadableError() {
        super("androidx.credentials.TYPE_NOT_READABLE_ERROR");
    }
}
