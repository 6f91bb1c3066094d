/*
 * Font style with a shared INSTANCE that passes one catalog font to the parent and sets the
 * remaining four arguments to null.
 */
package app.ui;

public final class BinggraeSamanco extends DiagrammFontStyle {
    public static final BinggraeSamanco INSTANCE = new BinggraeSamanco();

    public BinggraeSamanco() {
        super(FontCatalog.BINGGRAE_SAMANCO, null, null, null, null);
    }

    @Override
    public final boolean equals(Object other) {
        // Equality ignores identity beyond the type check, matching the fixed hash below.
        return this == other || other instanceof BinggraeSamanco;
    }

    @Override
    public final int hashCode() {
        return -200737376;
    }

    @Override
    public final String toString() {
        return "BINGGRAE_SAMANCO";
    }
}
