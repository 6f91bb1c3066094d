/*
 * FontSpec with a shared INSTANCE that, unlike the Anek specs repeating one value, passes 0.7f
 * third and 1.0f fifth; all instances compare equal and return the same constant hash code.
 */
package app.ui;

public final class AnekBanglaCondensedExtraBoldFont extends FontSpec {
    public static final AnekBanglaCondensedExtraBoldFont INSTANCE = new AnekBanglaCondensedExtraBoldFont();

    public AnekBanglaCondensedExtraBoldFont() {
        super(null, 0.0f, 0.7f, 0.06818182f, 1.0f, false);
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof AnekBanglaCondensedExtraBoldFont);
    }

    @Override
    public String toString() {
        return "ANEK_BANGLA_CONDENSED_EXTRA_BOLD";
    }

    @Override
    public int hashCode() {
        return 363201034;
    }
}
