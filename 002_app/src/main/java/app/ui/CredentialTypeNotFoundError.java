/*
 * Credential type error whose fixed type string reports a type-not-found failure.
 */
package app.ui;

public final class CredentialTypeNotFoundError extends CredentialTypeError {
    public CredentialTypeNotFoundError() {
        super("androidx.credentials.TYPE_NOT_FOUND_ERROR");
    }
}
