/*
 * Shared TextEmphasisMode constant, reached through INSTANCE, with id 1 and type name FILLED.
 */
package app.ui;

public final class FilledTextEmphasis extends TextEmphasisMode {
    public static final FilledTextEmphasis INSTANCE = new FilledTextEmphasis();

    public FilledTextEmphasis() {
        super(1, "FILLED");
    }
}
