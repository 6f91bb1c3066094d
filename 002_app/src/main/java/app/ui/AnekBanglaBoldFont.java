/*
 * FontSpec with a shared INSTANCE that passes 0.8f in both the third and fifth constructor slots;
 * equals accepts any instance of the class, matched by one constant hash code.
 */
package app.ui;

public final class AnekBanglaBoldFont extends FontSpec {
    public static final AnekBanglaBoldFont INSTANCE = new AnekBanglaBoldFont();

    public AnekBanglaBoldFont() {
        super(null, 0.0f, 0.8f, 0.06818182f, 0.8f, false);
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof AnekBanglaBoldFont);
    }

    @Override
    public String toString() {
        return "ANEK_BANGLA_BOLD";
    }

    @Override
    public int hashCode() {
        return 1745205475;
    }
}
