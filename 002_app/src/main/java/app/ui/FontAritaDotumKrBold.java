/*
 * Singleton style for the ARITA_DOTUM_KR_BOLD catalog font; every instance equals every other, and
 * all share one fixed hash code.
 */
package app.ui;

public final class FontAritaDotumKrBold
extends DiagrammFontStyle {

    public static final FontAritaDotumKrBold INSTANCE = new FontAritaDotumKrBold();

    public FontAritaDotumKrBold() {
        super(FontCatalog.ARITA_DOTUM_KR_BOLD, null, null, null, null);
    }

    @Override
    public final boolean equals(Object object) {
        return this == object || object instanceof FontAritaDotumKrBold;
    }

    @Override
    public final int hashCode() {
        return -242645811;
    }

    @Override
    public final String toString() {
        return "ARITA_DOTUM_KR_BOLD";
    }

}
