/*
 * Font type bound to FontCatalog.CHERRY_TM_REGULAR, with INSTANCE as the shared value.
 */
package app.ui;

public final class CherryTmRegularFont extends FontType {
    public static final CherryTmRegularFont INSTANCE = new CherryTmRegularFont();

    public CherryTmRegularFont() {
        super(FontCatalog.CHERRY_TM_REGULAR, null, null, null, null);
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality depends only on the class, so any two instances are equal, which keeps the
        // constant hash code consistent with equals.
        return this == obj || (obj instanceof CherryTmRegularFont);
    }

    @Override
    public final int hashCode() {
        return -1471129756;
    }

    @Override
    public final String toString() {
        return "CHERRY_TM_REGULAR";
    }
}
