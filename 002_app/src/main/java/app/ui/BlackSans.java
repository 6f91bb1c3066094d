/*
 * Font style with a shared INSTANCE that hands a single catalog font upward, with four null style
 * arguments.
 */
package app.ui;

public final class BlackSans extends DiagrammFontStyle {
    public static final BlackSans INSTANCE = new BlackSans();

    public BlackSans() {
        super(FontCatalog.BLACK_SANS, null, null, null, null);
    }

    @Override
    public final boolean equals(Object other) {
        // Any two instances compare equal, consistent with the constant hash.
        return this == other || other instanceof BlackSans;
    }

    @Override
    public final int hashCode() {
        return 751070379;
    }

    @Override
    public final String toString() {
        return "BLACK_SANS";
    }
}
