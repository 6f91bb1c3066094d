/*
 * FontSpec with a shared INSTANCE that passes 1.0f in both third and fifth slots, like the Kannada
 * condensed medium spec; equals accepts any instance of this class and hashCode is a fixed
 * constant.
 */
package app.ui;

public final class AnekGujaratiSemiExpandedRegularFont extends FontSpec {
    public static final AnekGujaratiSemiExpandedRegularFont INSTANCE = new AnekGujaratiSemiExpandedRegularFont();

    public AnekGujaratiSemiExpandedRegularFont() {
        super(null, 0.0f, 1.0f, 0.06818182f, 1.0f, false);
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof AnekGujaratiSemiExpandedRegularFont);
    }

    @Override
    public String toString() {
        return "ANEK_GUJARATI__SEMI_EXPANDED_REGULAR";
    }

    @Override
    public int hashCode() {
        return -1742603094;
    }
}
