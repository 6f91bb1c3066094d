/*
 * Singleton font style over the default family, with 1.15 line factors and a fixed spacing ratio.
 * Any two instances are equal, share a constant hash and print as SPECIAL_ELITE.
 */
package app.ui;

public final class SpecialEliteFont extends FontFamilyStyle {
    public static final SpecialEliteFont INSTANCE = new SpecialEliteFont();

    public SpecialEliteFont() {
        super(FontFamilyStyle.defaultFamily(), 0.0f, 1.15f, 0.06818182f, 1.15f, false);
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof SpecialEliteFont);
    }

    @Override
    public final int hashCode() {
        return 1886298773;
    }

    @Override
    public final String toString() {
        return "SPECIAL_ELITE";
    }
}
