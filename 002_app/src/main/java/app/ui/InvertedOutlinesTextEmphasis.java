/*
 * Shared TextEmphasisMode constant, reached through INSTANCE, with id 6 and type name
 * INVERTED_OUTLINES.
 */
package app.ui;

public final class InvertedOutlinesTextEmphasis extends TextEmphasisMode {
    public static final InvertedOutlinesTextEmphasis INSTANCE = new InvertedOutlinesTextEmphasis();

    public InvertedOutlinesTextEmphasis() {
        super(6, "INVERTED_OUTLINES");
    }
}
