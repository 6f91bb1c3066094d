/*
 * Shared TextEmphasisMode constant, reached through INSTANCE, with id 5 and type name INVERTED.
 */
package app.ui;

public final class InvertedTextEmphasis extends TextEmphasisMode {
    public static final InvertedTextEmphasis INSTANCE = new InvertedTextEmphasis();

    public InvertedTextEmphasis() {
        super(5, "INVERTED");
    }
}
