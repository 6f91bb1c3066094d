/*
 * Font style for FontCatalog.IGVR_SEMI_BOLD. Any two instances are equal, with one constant hash
 * code and a fixed string form.
 */
package app.ui;

public final class SemiBoldVariant extends DiagrammFontStyle {
    public static final SemiBoldVariant SEMI_BOLD = new SemiBoldVariant();

    public SemiBoldVariant() {
        super(FontCatalog.IGVR_SEMI_BOLD, null, null, null, null);
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof SemiBoldVariant);
    }

    @Override
    public final int hashCode() {
        return -321613111;
    }

    @Override
    public final String toString() {
        return "IGVR_SEMI_BOLD";
    }
}
