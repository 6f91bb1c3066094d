/*
 * Singleton font spec on the default family whose equality is by class alone, with a constant hash
 * and a fixed name.
 */
package app.ui;

public final class BrownHunterVicRegularFont extends FontSpec {
    public static final BrownHunterVicRegularFont INSTANCE = new BrownHunterVicRegularFont();

    public BrownHunterVicRegularFont() {
        // Differs from the Britti Sans specs only in the third and fifth arguments.
        super(FontSpec.defaultFamily(), 0.0f, 0.6f, 0.06818182f, 0.6f, false);
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof BrownHunterVicRegularFont;
    }

    @Override
    public int hashCode() {
        return -1797365393;
    }

    @Override
    public String toString() {
        return "BROWN_HUNTER_VIC_REGULAR";
    }
}
