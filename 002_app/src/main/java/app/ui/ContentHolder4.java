/*
 * Holds one mutable ContentValue reference that callers read and assign directly.
 */
package app.ui;

public final class ContentHolder4 {
    public ContentValue content;
}
