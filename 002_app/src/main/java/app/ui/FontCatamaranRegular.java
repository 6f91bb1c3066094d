/*
 * Singleton FontSpec tagged CATAMARAN_REGULAR that passes a null family, unlike the fonts here
 * that use FontSpec.defaultFamily. Equality is by type, so every instance is equal and shares one
 * constant hash.
 */
package app.ui;

public final class FontCatamaranRegular extends FontSpec {
    public static final FontCatamaranRegular INSTANCE = new FontCatamaranRegular();

    public FontCatamaranRegular() {
        super(null, 0.0f, 1.0f, 0.06818182f, 1.0f, false);
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof FontCatamaranRegular);
    }

    @Override
    public final int hashCode() {
        return 2471685;
    }

    @Override
    public final String toString() {
        return "CATAMARAN_REGULAR";
    }
}
