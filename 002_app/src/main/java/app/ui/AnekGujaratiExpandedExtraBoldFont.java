/*
 * FontSpec with a shared INSTANCE that passes 0.9f in both third and fifth slots; all instances
 * are equal by class with one fixed hash, and its tag has a double underscore after GUJARATI.
 */
package app.ui;

public final class AnekGujaratiExpandedExtraBoldFont extends FontSpec {
    public static final AnekGujaratiExpandedExtraBoldFont INSTANCE = new AnekGujaratiExpandedExtraBoldFont();

    public AnekGujaratiExpandedExtraBoldFont() {
        super(null, 0.0f, 0.9f, 0.06818182f, 0.9f, false);
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof AnekGujaratiExpandedExtraBoldFont);
    }

    @Override
    public String toString() {
        return "ANEK_GUJARATI__EXPANDED_EXTRA_BOLD";
    }

    @Override
    public int hashCode() {
        return -2144807043;
    }
}
