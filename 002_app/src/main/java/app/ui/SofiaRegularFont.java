/*
 * Singleton font style over the default family, with 1.15 line factors and a fixed spacing ratio.
 * Any two instances are equal, share a constant hash and print as SOFIA_REGULAR.
 */
package app.ui;

public final class SofiaRegularFont extends FontFamilyStyle {
    public static final SofiaRegularFont INSTANCE = new SofiaRegularFont();

    public SofiaRegularFont() {
        super(FontFamilyStyle.defaultFamily(), 0.0f, 1.15f, 0.06818182f, 1.15f, false);
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof SofiaRegularFont);
    }

    @Override
    public final int hashCode() {
        return 1388434311;
    }

    @Override
    public final String toString() {
        return "SOFIA_REGULAR";
    }
}
