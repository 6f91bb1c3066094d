/*
 * Shared TextEmphasisMode constant, reached through INSTANCE, with id 2 and type name
 * FILLED_OUTLINES.
 */
package app.ui;

public final class FilledOutlinesTextEmphasis extends TextEmphasisMode {
    public static final FilledOutlinesTextEmphasis INSTANCE = new FilledOutlinesTextEmphasis();

    public FilledOutlinesTextEmphasis() {
        super(2, "FILLED_OUTLINES");
    }
}
