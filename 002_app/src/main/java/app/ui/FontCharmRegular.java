/*
 * Singleton FontSpec tagged CHARM_REGULAR with a null family and 1.15 in the third and fifth
 * arguments. Equality is by type alone, so all instances are equal with one constant hash.
 */
package app.ui;

public final class FontCharmRegular extends FontSpec {
    public static final FontCharmRegular INSTANCE = new FontCharmRegular();

    public FontCharmRegular() {
        super(null, 0.0f, 1.15f, 0.06818182f, 1.15f, false);
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof FontCharmRegular);
    }

    @Override
    public final int hashCode() {
        return -704080324;
    }

    @Override
    public final String toString() {
        return "CHARM_REGULAR";
    }
}
