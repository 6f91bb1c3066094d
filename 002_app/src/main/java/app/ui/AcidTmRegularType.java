/*
 * Defines the ACID_TM_REGULAR font spec as a singleton that uses the default font and compares
 * equal to any other instance of its class.
 */
package app.ui;

public final class AcidTmRegularType extends FontSpec {
    /**
     * Shared instance; because equality is by class, new instances behave the same as this one.
     */
    public static final AcidTmRegularType INSTANCE = new AcidTmRegularType();

    public AcidTmRegularType() {
        super(FontSpec.defaultFont(), 0.0f, 1.0f, 0.06818182f, 1.0f, false);
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof AcidTmRegularType);
    }

    @Override
    public final int hashCode() {
        // The constant hash stays consistent with class-based equality.
        return 744491456;
    }

    @Override
    public final String toString() {
        return "ACID_TM_REGULAR";
    }
}
