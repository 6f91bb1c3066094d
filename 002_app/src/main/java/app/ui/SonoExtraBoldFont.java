/*
 * Singleton font style with a null family and 1.0 factors. Any two instances are equal, hash to
 * one constant and print as SONO_EXTRA_BOLD.
 */
package app.ui;

public final class SonoExtraBoldFont extends FontFamilyStyle {
    public static final SonoExtraBoldFont INSTANCE = new SonoExtraBoldFont();

    public SonoExtraBoldFont() {
        super(null, 0.0f, 1.0f, 0.06818182f, 1.0f, false);
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof SonoExtraBoldFont);
    }

    @Override
    public final int hashCode() {
        return -1546607842;
    }

    @Override
    public final String toString() {
        return "SONO_EXTRA_BOLD";
    }
}
