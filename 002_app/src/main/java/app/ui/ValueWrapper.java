/*
 * Request subtype carrying a single untyped value in a public field.
 */
package app.ui;

public final class ValueWrapper extends RequestBase {
    public Object value;
}
