/*
 * Exposes ConstantValues.DEFAULT as the shared Privacy constant for implementers.
 */
package app.ui;

public interface ConstantsHolder2 {
    public static final ConstantValues Privacy = ConstantValues.DEFAULT;
}
