/*
 * ValueHolderBase subclass holding one mutable Exception in its error field.
 */
package app.ui;

public final class ExceptionHolder extends ValueHolderBase {
    public Exception error;
}
