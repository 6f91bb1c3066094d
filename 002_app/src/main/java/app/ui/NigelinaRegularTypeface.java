/*
 * Singleton font spec over the default family with fixed metrics. Any two instances are equal, and
 * hashCode and toString return constants.
 */
package app.ui;

public final class NigelinaRegularTypeface extends FontSpec {
    public static final NigelinaRegularTypeface INSTANCE = new NigelinaRegularTypeface();

    public NigelinaRegularTypeface() {
        super(FontSpec.defaultFamily(), 0.0F, 1.0F, 0.06818182F, 1.0F, false);
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof NigelinaRegularTypeface);
    }

    @Override
    public final int hashCode() {
        return -1473483714;
    }

    @Override
    public final String toString() {
        return "NIGELINA_REGULAR";
    }
}
