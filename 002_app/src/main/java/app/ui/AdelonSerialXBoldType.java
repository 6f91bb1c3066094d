/*
 * Defines the ADELON_SERIAL_XBOLD font spec as a singleton whose equality depends only on its
 * class.
 */
package app.ui;

public final class AdelonSerialXBoldType extends FontSpec {
    public static final AdelonSerialXBoldType INSTANCE = new AdelonSerialXBoldType();

    public AdelonSerialXBoldType() {
        // Unlike its sibling specs, this one passes null as the font instead of
        // FontSpec.defaultFont().
        super(null, 0.0f, 1.0f, 0.06818182f, 1.0f, false);
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof AdelonSerialXBoldType);
    }

    @Override
    public final int hashCode() {
        // A fixed hash, so every equal instance hashes alike.
        return -1427373264;
    }

    @Override
    public final String toString() {
        return "ADELON_SERIAL_XBOLD";
    }
}
