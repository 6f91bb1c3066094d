/*
 * Singleton font spec that passes FontSpec.defaultFamily() and fixed numeric settings to FontSpec.
 * Equality is by type, so all instances are equal, share one hash constant and print as
 * PRIMAL_SAILOR.
 */
package app.ui;

public final class PrimalSailorFont extends FontSpec {
    public static final PrimalSailorFont INSTANCE = new PrimalSailorFont();

    public PrimalSailorFont() {
        super(FontSpec.defaultFamily(), 0.0f, 1.0f, 0.06818182f, 1.0f, false);
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof PrimalSailorFont);
    }

    @Override
    public final int hashCode() {
        return 1067848586;
    }

    @Override
    public final String toString() {
        return "PRIMAL_SAILOR";
    }
}
