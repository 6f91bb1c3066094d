/*
 * Shared TextEmphasisMode constant, reached through INSTANCE, with id 4 and type name FROSTED.
 */
package app.ui;

public final class FrostedTextEmphasis extends TextEmphasisMode {
    public static final FrostedTextEmphasis INSTANCE = new FrostedTextEmphasis();

    public FrostedTextEmphasis() {
        super(4, "FROSTED");
    }
}
