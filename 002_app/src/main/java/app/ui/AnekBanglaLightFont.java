/*
 * FontSpec with a shared INSTANCE, sharing its 0.8f arguments with the Bangla bold spec; equality
 * is by class, and toString returns the fixed tag ANEK_BANGLA_LIGHT.
 */
package app.ui;

public final class AnekBanglaLightFont extends FontSpec {
    public static final AnekBanglaLightFont INSTANCE = new AnekBanglaLightFont();

    public AnekBanglaLightFont() {
        super(null, 0.0f, 0.8f, 0.06818182f, 0.8f, false);
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof AnekBanglaLightFont);
    }

    @Override
    public String toString() {
        return "ANEK_BANGLA_LIGHT";
    }

    @Override
    public int hashCode() {
        return -1724153256;
    }
}
