/*
 * Singleton FontSpec tagged CHAKRA_PETCH_REGULAR with a null family and 1.15 in the third and
 * fifth constructor arguments. Equality is by type alone, so every instance is equal and shares
 * one constant hash.
 */
package app.ui;

public final class FontChakraPetchRegular extends FontSpec {
    public static final FontChakraPetchRegular INSTANCE = new FontChakraPetchRegular();

    public FontChakraPetchRegular() {
        super(null, 0.0f, 1.15f, 0.06818182f, 1.15f, false);
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof FontChakraPetchRegular);
    }

    @Override
    public final int hashCode() {
        return 40535768;
    }

    @Override
    public final String toString() {
        return "CHAKRA_PETCH_REGULAR";
    }
}
