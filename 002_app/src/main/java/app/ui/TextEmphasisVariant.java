/*
 * Final TextEmphasisMode subclass that forwards any id and type name unchanged to its superclass
 * constructor.
 */
package app.ui;

public final class TextEmphasisVariant extends TextEmphasisMode {
    public TextEmphasisVariant(final int id, final String typeName) {
        super(id, typeName);
    }
}
