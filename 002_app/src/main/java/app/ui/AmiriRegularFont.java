/*
 * FontSpec with a shared INSTANCE, a null first argument and fixed metrics; every instance equals
 * every other, hashes to one constant and prints as AMIRI_REGULAR.
 */
package app.ui;

public final class AmiriRegularFont extends FontSpec {
    public static final AmiriRegularFont INSTANCE = new AmiriRegularFont();

    public AmiriRegularFont() {
        super(null, 0.0f, 0.55f, 0.09090909f, 0.55f, false);
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof AmiriRegularFont);
    }

    @Override
    public String toString() {
        return "AMIRI_REGULAR";
    }

    @Override
    public int hashCode() {
        return 1972280857;
    }
}
