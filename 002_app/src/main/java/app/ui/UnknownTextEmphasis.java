/*
 * Shared TextEmphasisMode constant with id 0 and type name UNKNOWN_TEXT_EMPHASIS_MODE; the other
 * emphasis modes use ids 1 to 7.
 */
package app.ui;

public final class UnknownTextEmphasis extends TextEmphasisMode {
    public static final UnknownTextEmphasis INSTANCE = new UnknownTextEmphasis();

    public UnknownTextEmphasis() {
        super(0, "UNKNOWN_TEXT_EMPHASIS_MODE");
    }
}
