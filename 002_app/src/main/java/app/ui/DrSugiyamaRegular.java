/*
 * Singleton font specification built on the default family with fixed metric values; equals
 * accepts any DrSugiyamaRegular, which matches the constant hash code.
 */
package app.ui;

public final class DrSugiyamaRegular extends FontSpec {
    @Override
    public final String toString() {
        return "DR_SUGIYAMA_REGULAR";
    }

    public static final DrSugiyamaRegular INSTANCE = new DrSugiyamaRegular();

    public DrSugiyamaRegular() {
        super(FontSpec.defaultFamily(), 0.0f, 1.15f, 0.06818182f, 1.15f, false);
    }

    @Override
    public final boolean equals(Object obj) {

        if (this != obj) {
            if (!(obj instanceof DrSugiyamaRegular)) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1316790902;
    }
}
