/*
 * Singleton FontSpec tagged CARGO_D that uses FontSpec's default family. Equality is by type
 * alone, so any two instances are equal and share one constant hash.
 */
package app.ui;

public final class FontCargoD extends FontSpec {
    public static final FontCargoD INSTANCE = new FontCargoD();

    public FontCargoD() {
        super(FontSpec.defaultFamily(), 0.0f, 1.0f, 0.06818182f, 1.0f, false);
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof FontCargoD);
    }

    @Override
    public final int hashCode() {
        return -441801303;
    }

    @Override
    public final String toString() {
        return "CARGO_D";
    }
}
