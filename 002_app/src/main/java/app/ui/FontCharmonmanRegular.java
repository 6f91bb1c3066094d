/*
 * Singleton FontSpec tagged CHARMONMAN_REGULAR with a null family and 1.15 in the third and fifth
 * arguments. Equality is by type alone, so every instance is equal and shares one constant hash.
 */
package app.ui;

public final class FontCharmonmanRegular extends FontSpec {
    public static final FontCharmonmanRegular INSTANCE = new FontCharmonmanRegular();

    public FontCharmonmanRegular() {
        super(null, 0.0f, 1.15f, 0.06818182f, 1.15f, false);
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof FontCharmonmanRegular);
    }

    @Override
    public final int hashCode() {
        return 197159321;
    }

    @Override
    public final String toString() {
        return "CHARMONMAN_REGULAR";
    }
}
