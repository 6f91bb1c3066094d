/*
 * Base Anek FontSpec with a shared INSTANCE and 0.85f in both third and fifth slots; instances are
 * equal by type and hash to one constant.
 */
package app.ui;

public final class AnekFont extends FontSpec {
    public static final AnekFont INSTANCE = new AnekFont();

    public AnekFont() {
        super(null, 0.0f, 0.85f, 0.06818182f, 0.85f, false);
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof AnekFont);
    }

    @Override
    public String toString() {
        return "ANEK";
    }

    @Override
    public int hashCode() {
        return -1345168053;
    }
}
