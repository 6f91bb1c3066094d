/*
 * Singleton font spec for mono regular text. equals accepts any RobotoMonoRegular and hashCode is
 * a fixed constant, so all instances act as one key.
 */
package app.ui;

public final class RobotoMonoRegular extends FontSpec {

    public static final RobotoMonoRegular INSTANCE = new RobotoMonoRegular();

    public RobotoMonoRegular() {
        super(null, 0.0F, 1.15F, 0.06818182F, 1.15F, false);
    }

    @Override
    public final boolean equals(Object o) {
        return this == o || o instanceof RobotoMonoRegular;
    }

    @Override
    public final int hashCode() {
        return -1558334942;
    }

    @Override
    public final String toString() {
        return "ROBOTO_MONO_REGULAR";
    }
}
