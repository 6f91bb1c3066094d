/*
 * Singleton font style that names FontCatalog.TIRO_TAMIL_REGULAR and leaves every other parameter
 * null.
 */
package app.ui;

public final class TiroTamilRegularFont extends DiagrammFontStyle {
    public static final TiroTamilRegularFont INSTANCE = new TiroTamilRegularFont();

    public TiroTamilRegularFont() {
        super(FontCatalog.TIRO_TAMIL_REGULAR, null, null, null, null);
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof TiroTamilRegularFont);
    }

    @Override
    public final int hashCode() {
        // Equality treats all instances as one, so a fixed hash keeps hashCode consistent with
        // equals.
        return 491250059;
    }

    @Override
    public final String toString() {
        return "TIRO_TAMIL_REGULAR";
    }
}
