/*
 * Shared ContentType5 constant, reached through INSTANCE, with id 4 and type name TEXT.
 */
package app.ui;

public final class TextContentType extends ContentType5 {
    public static final TextContentType INSTANCE = new TextContentType();

    public TextContentType() {
        super(4, "TEXT");
    }
}
