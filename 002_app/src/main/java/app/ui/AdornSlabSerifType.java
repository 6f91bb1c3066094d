/*
 * Defines the ADORN_SLAB_SERIF font spec as a singleton that uses the default font and compares
 * equal to any instance of its class.
 */
package app.ui;

public final class AdornSlabSerifType extends FontSpec {
    public static final AdornSlabSerifType INSTANCE = new AdornSlabSerifType();

    public AdornSlabSerifType() {
        // The two 0.9f arguments sit where sibling specs pass 1.0f.
        super(FontSpec.defaultFont(), 0.0f, 0.9f, 0.06818182f, 0.9f, false);
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof AdornSlabSerifType);
    }

    @Override
    public final int hashCode() {
        // A constant hash that matches the class-based equals.
        return 1337216423;
    }

    @Override
    public final String toString() {
        return "ADORN_SLAB_SERIF";
    }
}
