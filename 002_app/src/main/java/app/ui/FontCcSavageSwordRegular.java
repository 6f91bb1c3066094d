/*
 * Singleton FontSpec tagged CC_SAVAGE_SWORD_REGULAR, built on FontSpec's default family with 1.0
 * in the third and fifth arguments. Equality is by type alone, so all instances are equal and
 * share one constant hash.
 */
package app.ui;

public final class FontCcSavageSwordRegular extends FontSpec {
    public static final FontCcSavageSwordRegular INSTANCE = new FontCcSavageSwordRegular();

    public FontCcSavageSwordRegular() {
        super(FontSpec.defaultFamily(), 0.0f, 1.0f, 0.06818182f, 1.0f, false);
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof FontCcSavageSwordRegular);
    }

    @Override
    public final int hashCode() {
        return -1761687367;
    }

    @Override
    public final String toString() {
        return "CC_SAVAGE_SWORD_REGULAR";
    }
}
