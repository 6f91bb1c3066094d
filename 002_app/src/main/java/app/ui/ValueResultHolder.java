/*
 * A SentinelBase subtype that carries a ResultPayload in a mutable field.
 */
package app.ui;

public final class ValueResultHolder extends SentinelBase {
    public ResultPayload result;
}
