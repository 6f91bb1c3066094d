/*
 * A SentinelBase subtype that carries a failure in a mutable Throwable field.
 */
package app.ui;

public final class ErrorResultHolder extends SentinelBase {
    public Throwable error;
}
