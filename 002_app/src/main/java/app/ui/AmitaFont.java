/*
 * Type-equal FontSpec with a shared INSTANCE: any AmitaFont equals INSTANCE and shares its fixed
 * hash, and the constructor passes 0.75f in both the third and fifth slots.
 */
package app.ui;

public final class AmitaFont extends FontSpec {
    public static final AmitaFont INSTANCE = new AmitaFont();

    public AmitaFont() {
        super(null, 0.0f, 0.75f, 0.06818182f, 0.75f, false);
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof AmitaFont);
    }

    @Override
    public String toString() {
        return "AMITA";
    }

    @Override
    public int hashCode() {
        return 1249437714;
    }
}
