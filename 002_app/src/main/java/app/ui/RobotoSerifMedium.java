/*
 * Singleton font spec for medium serif text; equality is by type and the hash code is constant, so
 * all instances compare equal.
 */
package app.ui;

public final class RobotoSerifMedium extends FontSpec {

    public static final RobotoSerifMedium INSTANCE = new RobotoSerifMedium();

    public RobotoSerifMedium() {
        super(null, 0.0F, 1.15F, 0.06818182F, 1.15F, false);
    }

    @Override
    public final boolean equals(Object o) {
        return this == o || o instanceof RobotoSerifMedium;
    }

    @Override
    public final int hashCode() {
        return -266718055;
    }

    @Override
    public final String toString() {
        return "ROBOTO_SERIF_MEDIUM";
    }
}
