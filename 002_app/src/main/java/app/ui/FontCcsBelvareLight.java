/*
 * Singleton FontSpec tagged CCS_BELVARE_LIGHT, built on FontSpec's default family with 1.0 in the
 * third and fifth arguments. Equality is by type alone, so all instances are equal with one
 * constant hash.
 */
package app.ui;

public final class FontCcsBelvareLight extends FontSpec {
    public static final FontCcsBelvareLight INSTANCE = new FontCcsBelvareLight();

    public FontCcsBelvareLight() {
        super(FontSpec.defaultFamily(), 0.0f, 1.0f, 0.06818182f, 1.0f, false);
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof FontCcsBelvareLight);
    }

    @Override
    public final int hashCode() {
        return -62910278;
    }

    @Override
    public final String toString() {
        return "CCS_BELVARE_LIGHT";
    }
}
