/*
 * Singleton font spec that passes a null family and fixed numeric settings to FontSpec. Equality
 * is by type, so every instance is equal to every other, shares one hash constant and prints as
 * PRIDI_BOLD.
 */
package app.ui;

public final class PridiBoldFont extends FontSpec {
    public static final PridiBoldFont INSTANCE = new PridiBoldFont();

    public PridiBoldFont() {
        super(null, 0.0f, 1.15f, 0.06818182f, 1.15f, false);
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof PridiBoldFont);
    }

    @Override
    public final int hashCode() {
        return 2110790480;
    }

    @Override
    public final String toString() {
        return "PRIDI_BOLD";
    }
}
