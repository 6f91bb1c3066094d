/*
 * Singleton font style for RUBIK_DIRT_REGULAR that passes only the font and nulls for the rest.
 * All instances compare equal, share one fixed hash and print as the font name.
 */
package app.ui;

public final class RubikDirtRegularState extends DiagrammFontStyle {
    public static final RubikDirtRegularState INSTANCE = new RubikDirtRegularState();

    public RubikDirtRegularState() {
        super(FontCatalog.RUBIK_DIRT_REGULAR, null, null, null, null);
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof RubikDirtRegularState;
    }

    @Override
    public final int hashCode() {
        return -1100986310;
    }

    @Override
    public final String toString() {
        return "RUBIK_DIRT_REGULAR";
    }
}
