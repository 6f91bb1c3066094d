/*
 * Singleton font spec on the default family; it is equal to any instance of its class and has a
 * constant hash and a fixed name.
 */
package app.ui;

public final class CactusJackRegularFont extends FontSpec {
    public static final CactusJackRegularFont INSTANCE = new CactusJackRegularFont();

    public CactusJackRegularFont() {
        // Differs from the Britti Sans specs only in the third and fifth arguments.
        super(FontSpec.defaultFamily(), 0.0f, 0.95f, 0.06818182f, 0.95f, false);
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof CactusJackRegularFont;
    }

    @Override
    public int hashCode() {
        return 1680674614;
    }

    @Override
    public String toString() {
        return "CACTUS_JACK_REGULAR";
    }
}
