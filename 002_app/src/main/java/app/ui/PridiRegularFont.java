/*
 * Singleton font spec that gives FontSpec no family and fixed numeric settings. Any two instances
 * compare equal by type, use one hash constant and print as PRIDI_REGULAR.
 */
package app.ui;

public final class PridiRegularFont extends FontSpec {
    public static final PridiRegularFont INSTANCE = new PridiRegularFont();

    public PridiRegularFont() {
        super(null, 0.0f, 1.15f, 0.06818182f, 1.15f, false);
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof PridiRegularFont);
    }

    @Override
    public final int hashCode() {
        return 967838417;
    }

    @Override
    public final String toString() {
        return "PRIDI_REGULAR";
    }
}
