/*
 * Final TextAlignment subclass that forwards any id and type name unchanged to its superclass
 * constructor.
 */
package app.ui;

public final class TextAlignmentVariant extends TextAlignment {
    public TextAlignmentVariant(final int id, final String typeName) {
        super(id, typeName);
    }
}
