/*
 * A FontSpec with fixed metrics, shared through instance. equals treats every
 * ShantellSansMediumFont as equal, so hashCode returns one constant and toString one fixed name.
 */
package app.ui;

public final class ShantellSansMediumFont extends FontSpec {
    public static final ShantellSansMediumFont instance = new ShantellSansMediumFont();

    public ShantellSansMediumFont() {
        super(null, 0.0f, 1.15f, 0.06818182f, 1.15f, false);
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof ShantellSansMediumFont;
    }

    @Override
    public final int hashCode() {
        return -1100454387;
    }

    @Override
    public final String toString() {
        return "SHANTELL_SANS_MEDIUM";
    }
}
