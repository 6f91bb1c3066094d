/*
 * Singleton font style that passes FontCatalog.LOBSTER_TWO and four null arguments to
 * DiagrammFontStyle.
 */
package app.ui;

public final class LobsterTwoFont extends DiagrammFontStyle {
    public static final LobsterTwoFont INSTANCE = new LobsterTwoFont();

    public LobsterTwoFont() {
        super(FontCatalog.LOBSTER_TWO, null, null, null, null);
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof LobsterTwoFont);
    }

    /**
     * Any two instances are equal, so hashCode returns one fixed constant to stay consistent with
     * equals, and toString gives the catalog name.
     */
    @Override
    public final int hashCode() {
        return -609915742;
    }

    @Override
    public final String toString() {
        return "LOBSTER_TWO";
    }
}
