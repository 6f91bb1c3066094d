/*
 * Singleton font style built from FontCatalog.LOVEDBYTHE_KING_REGULAR, with the remaining four
 * DiagrammFontStyle arguments null.
 */
package app.ui;

public final class LovedByTheKingRegularFont extends DiagrammFontStyle {
    public static final LovedByTheKingRegularFont INSTANCE = new LovedByTheKingRegularFont();

    public LovedByTheKingRegularFont() {
        super(FontCatalog.LOVEDBYTHE_KING_REGULAR, null, null, null, null);
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof LovedByTheKingRegularFont);
    }

    /**
     * Because any instance equals any other, hashCode returns one fixed constant to stay
     * consistent with equals, and toString returns the catalog name.
     */
    @Override
    public final int hashCode() {
        return 2046166067;
    }

    @Override
    public final String toString() {
        return "LOVEDBYTHE_KING_REGULAR";
    }
}
