/*
 * A StringHolder11 fixed to the androidx.credentials invalid-character error type string.
 */
package app.ui;

public final class InvalidCharacterCredentialError extends StringHolder11 {
    public InvalidCharacterCredentialError() {
        super("androidx.credentials.TYPE_INVALID_CHARACTER_ERROR");
    }
}
