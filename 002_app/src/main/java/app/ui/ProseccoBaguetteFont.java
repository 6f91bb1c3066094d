/*
 * Singleton font type for PROSECCOAND_BAGUETTE. Any instance of this class equals INSTANCE, since
 * equals only tests the class.
 */
package app.ui;

public final class ProseccoBaguetteFont extends FontType {
    public static final ProseccoBaguetteFont INSTANCE = new ProseccoBaguetteFont();

    public ProseccoBaguetteFont() {
        super(FontCatalog.PROSECCOAND_BAGUETTE, null, null, null, null);
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof ProseccoBaguetteFont);
    }

    @Override
    public final int hashCode() {
        // A constant hash keeps equal instances hashing alike.
        return 1613201277;
    }

    @Override
    public final String toString() {
        return "PROSECCOAND_BAGUETTE";
    }

}
