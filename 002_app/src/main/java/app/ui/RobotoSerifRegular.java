/*
 * Singleton font spec for regular serif text; type-based equals and a fixed hashCode make every
 * instance interchangeable with INSTANCE.
 */
package app.ui;

public final class RobotoSerifRegular extends FontSpec {

    public static final RobotoSerifRegular INSTANCE = new RobotoSerifRegular();

    public RobotoSerifRegular() {
        super(null, 0.0F, 1.15F, 0.06818182F, 1.15F, false);
    }

    @Override
    public final boolean equals(Object o) {
        return this == o || o instanceof RobotoSerifRegular;
    }

    @Override
    public final int hashCode() {
        return 467345112;
    }

    @Override
    public final String toString() {
        return "ROBOTO_SERIF_REGULAR";
    }
}
