/*
 * Singleton font style bound to FontCatalog.BANGERS, with the four remaining base-style arguments
 * left null.
 */
package app.ui;

public final class BangersMode extends DiagrammFontStyle {
    public static final BangersMode instance = new BangersMode();

    public BangersMode() {
        super(FontCatalog.BANGERS, null, null, null, null);
    }

    @Override
    public final boolean equals(Object o) {
        // Every BangersMode is equal, which the constant hash code matches.
        return this == o || o instanceof BangersMode;
    }

    @Override
    public final int hashCode() {
        return -229105834;
    }

    @Override
    public final String toString() {
        return "BANGERS";
    }
}
