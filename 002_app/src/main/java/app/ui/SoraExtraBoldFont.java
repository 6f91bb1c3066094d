/*
 * Singleton font style over the default family, with 1.15 line factors and a fixed spacing ratio.
 * Any two instances are equal, share a constant hash and print as SORA_EXTRA_BOLD.
 */
package app.ui;

public final class SoraExtraBoldFont extends FontFamilyStyle {
    public static final SoraExtraBoldFont INSTANCE = new SoraExtraBoldFont();

    public SoraExtraBoldFont() {
        super(FontFamilyStyle.defaultFamily(), 0.0f, 1.15f, 0.06818182f, 1.15f, false);
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof SoraExtraBoldFont);
    }

    @Override
    public final int hashCode() {
        return -232410640;
    }

    @Override
    public final String toString() {
        return "SORA_EXTRA_BOLD";
    }
}
