/*
 * A singleton font style for FontCatalog.PLUS_JAKARTA_SANS_EXTRA_BOLD, with the four other
 * constructor arguments null.
 */
package app.ui;

public final class PlusJakartaSansExtraBoldFontSpec extends DiagrammFontStyle {
    public static final PlusJakartaSansExtraBoldFontSpec INSTANCE = new PlusJakartaSansExtraBoldFontSpec();

    public PlusJakartaSansExtraBoldFontSpec() {
        super(FontCatalog.PLUS_JAKARTA_SANS_EXTRA_BOLD, null, null, null, null);
    }

    /**
     * Equality is by type alone, so every instance is equal. hashCode returns one fixed value to
     * match, and toString gives the catalog name.
     */
    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof PlusJakartaSansExtraBoldFontSpec);
    }

    @Override
    public final int hashCode() {
        return -852756794;
    }

    @Override
    public final String toString() {
        return "PLUS_JAKARTA_SANS_EXTRA_BOLD";
    }
}
