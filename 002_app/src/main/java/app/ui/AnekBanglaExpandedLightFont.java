/*
 * FontSpec with a shared INSTANCE and the same constructor arguments as the expanded bold spec, so
 * the two compare unequal only because equals tests for this final class.
 */
package app.ui;

public final class AnekBanglaExpandedLightFont extends FontSpec {
    public static final AnekBanglaExpandedLightFont INSTANCE = new AnekBanglaExpandedLightFont();

    public AnekBanglaExpandedLightFont() {
        super(null, 0.0f, 0.7f, 0.06818182f, 1.2f, false);
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof AnekBanglaExpandedLightFont);
    }

    @Override
    public String toString() {
        return "ANEK_BANGLA_EXPANDED_LIGHT";
    }

    @Override
    public int hashCode() {
        return 959166158;
    }
}
