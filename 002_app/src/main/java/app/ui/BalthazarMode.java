/*
 * Singleton font style bound to FontCatalog.BALTHAZAR, with the four remaining base-style
 * arguments left null.
 */
package app.ui;

public final class BalthazarMode extends DiagrammFontStyle {
    public static final BalthazarMode instance = new BalthazarMode();

    public BalthazarMode() {
        super(FontCatalog.BALTHAZAR, null, null, null, null);
    }

    @Override
    public final boolean equals(Object o) {
        // Every BalthazarMode is equal, which the constant hash code matches.
        return this == o || o instanceof BalthazarMode;
    }

    @Override
    public final int hashCode() {
        return 1767037459;
    }

    @Override
    public final String toString() {
        return "BALTHAZAR";
    }
}
