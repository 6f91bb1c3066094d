/*
 * Singleton font style that passes FontCatalog.LOSER_TM_REGULAR and four nulls to
 * DiagrammFontStyle.
 */
package app.ui;

public final class LoserTmRegularFont extends DiagrammFontStyle {
    public static final LoserTmRegularFont INSTANCE = new LoserTmRegularFont();

    public LoserTmRegularFont() {
        super(FontCatalog.LOSER_TM_REGULAR, null, null, null, null);
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof LoserTmRegularFont);
    }

    /**
     * All instances compare equal, so a fixed hashCode constant keeps hashing consistent with
     * equals; toString returns the catalog name.
     */
    @Override
    public final int hashCode() {
        return -458834160;
    }

    @Override
    public final String toString() {
        return "LOSER_TM_REGULAR";
    }
}
