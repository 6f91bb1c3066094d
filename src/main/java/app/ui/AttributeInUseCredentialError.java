/*
 * A StringHolder11 fixed to the androidx.credentials in-use-attribute error type string.
 */
package app.ui;

public final class AttributeInUseCredentialError extends StringHolder11 {
    public AttributeInUseCredentialError() {
        super("androidx.credentials.TYPE_IN_USE_ATTRIBUTE_ERROR");
    }
}
