/*
 * Singleton font style for FontCatalog.KANNADA_SEMI_BOLD with its other constructor arguments
 * null; any two instances are equal, share one fixed hash and print the same name.
 */
package app.ui;

public final class NotoSansKannadaSemiBoldFont extends DiagrammFontStyle {
    public static final NotoSansKannadaSemiBoldFont INSTANCE = new NotoSansKannadaSemiBoldFont();

    public NotoSansKannadaSemiBoldFont() {
        super(FontCatalog.KANNADA_SEMI_BOLD, null, null, null, null);
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof NotoSansKannadaSemiBoldFont);
    }

    @Override
    public final int hashCode() {
        return -505454946;
    }

    @Override
    public final String toString() {
        return "NOTO_SANS_KANNADA_SEMI_BOLD";
    }
}
