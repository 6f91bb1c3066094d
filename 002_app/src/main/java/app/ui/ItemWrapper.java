/*
 * Request subtype carrying a single RequestPair item in a public field.
 */
package app.ui;

public final class ItemWrapper extends RequestBase {
    public RequestPair item;
}
