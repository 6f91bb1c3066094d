/*
 * Singleton font style for RUBIK_BLACK in which only the font is set. Every instance compares
 * equal, shares one fixed hash and prints as its font name.
 */
package app.ui;

public final class RubikBlackState extends DiagrammFontStyle {
    public static final RubikBlackState INSTANCE = new RubikBlackState();

    public RubikBlackState() {
        super(FontCatalog.RUBIK_BLACK, null, null, null, null);
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof RubikBlackState;
    }

    @Override
    public int hashCode() {
        return 1397360937;
    }

    @Override
    public String toString() {
        return "RUBIK_BLACK";
    }
}
