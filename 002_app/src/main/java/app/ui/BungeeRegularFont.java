/*
 * Singleton font spec with equality by class, a constant hash and a fixed name.
 */
package app.ui;

public final class BungeeRegularFont extends FontSpec {
    public static final BungeeRegularFont INSTANCE = new BungeeRegularFont();

    public BungeeRegularFont() {
        // Passes null as the first argument, where most specs here pass FontSpec.defaultFamily().
        super(null, 0.0f, 1.15f, 0.06818182f, 1.15f, false);
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof BungeeRegularFont;
    }

    @Override
    public int hashCode() {
        return 1690055393;
    }

    @Override
    public String toString() {
        return "BUNGEE_REGULAR";
    }
}
