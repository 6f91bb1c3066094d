/*
 * Runtime exception that carries a WrappedPayload in a public, mutable field.
 */
package app.ui;

public final class WrapperException extends RuntimeException {
    public WrappedPayload value;
}
