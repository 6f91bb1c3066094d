/*
 * Singleton font specification built on the default family with fixed metric values; equals
 * accepts any DripDropRegular, which keeps it consistent with the constant hash code.
 */
package app.ui;

public final class DripDropRegular extends FontSpec {
    @Override
    public final String toString() {
        return "DRIPDROP_REGULAR";
    }

    public static final DripDropRegular INSTANCE = new DripDropRegular();

    public DripDropRegular() {
        super(FontSpec.defaultFamily(), 0.0f, 0.95f, 0.06818182f, 0.95f, false);
    }

    @Override
    public final boolean equals(Object obj) {

        if (this != obj) {
            if (!(obj instanceof DripDropRegular)) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1487509351;
    }
}
