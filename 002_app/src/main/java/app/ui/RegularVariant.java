/*
 * Font style for FontCatalog.IGVR_REGULAR. Every instance equals every other instance and they all
 * share one fixed hash code.
 */
package app.ui;

public final class RegularVariant extends DiagrammFontStyle {
    public static final RegularVariant REGULAR = new RegularVariant();

    public RegularVariant() {
        super(FontCatalog.IGVR_REGULAR, null, null, null, null);
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof RegularVariant);
    }

    @Override
    public final int hashCode() {
        return 1797459535;
    }

    @Override
    public final String toString() {
        return "IGVR_REGULAR";
    }
}
