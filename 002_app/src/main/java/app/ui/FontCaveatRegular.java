/*
 * Singleton FontSpec tagged CAVEAT_REGULAR with a null family and 0.9 in the third and fifth
 * constructor arguments. Equality is by type, with a constant hash to match.
 */
package app.ui;

public final class FontCaveatRegular extends FontSpec {
    public static final FontCaveatRegular INSTANCE = new FontCaveatRegular();

    public FontCaveatRegular() {
        super(null, 0.0f, 0.9f, 0.06818182f, 0.9f, false);
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof FontCaveatRegular);
    }

    @Override
    public final int hashCode() {
        return -1761739659;
    }

    @Override
    public final String toString() {
        return "CAVEAT_REGULAR";
    }
}
