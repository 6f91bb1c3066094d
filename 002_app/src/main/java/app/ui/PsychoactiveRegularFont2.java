/*
 * Singleton font spec that passes FontSpec.defaultFamily() and fixed numeric settings to FontSpec.
 * Any two instances are equal by type, share one constant hash code and print as
 * PSYCHOACTIVE_REGULAR.
 */
package app.ui;

public final class PsychoactiveRegularFont2 extends FontSpec {
    public static final PsychoactiveRegularFont2 INSTANCE = new PsychoactiveRegularFont2();

    public PsychoactiveRegularFont2() {
        super(FontSpec.defaultFamily(), 0.0f, 1.0f, 0.06818182f, 1.0f, false);
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof PsychoactiveRegularFont2);
    }

    @Override
    public final int hashCode() {
        return 2083924495;
    }

    @Override
    public final String toString() {
        return "PSYCHOACTIVE_REGULAR";
    }
}
