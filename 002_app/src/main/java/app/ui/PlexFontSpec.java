/*
 * A singleton font style for FontCatalog.PLEX, with the other four constructor arguments null.
 */
package app.ui;

public final class PlexFontSpec extends DiagrammFontStyle {
    public static final PlexFontSpec INSTANCE = new PlexFontSpec();

    public PlexFontSpec() {
        super(FontCatalog.PLEX, null, null, null, null);
    }

    /**
     * Any PlexFontSpec equals any other, so hashCode returns one constant to stay consistent with
     * equals.
     */
    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof PlexFontSpec);
    }

    @Override
    public final int hashCode() {
        return 436677991;
    }

    @Override
    public final String toString() {
        return "PLEX";
    }
}
