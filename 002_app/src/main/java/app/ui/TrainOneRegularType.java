/*
 * Singleton font style over FontCatalog.REGULAR. Every instance is equal to every other, shares
 * one constant hash and prints a fixed name.
 */
package app.ui;

public final class TrainOneRegularType extends DiagrammFontStyle {
    public static final TrainOneRegularType INSTANCE = new TrainOneRegularType();

    public TrainOneRegularType() {
        super(FontCatalog.REGULAR, null, null, null, null);
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality is by type alone, matching the constant hashCode.
        return this == obj || (obj instanceof TrainOneRegularType);
    }

    @Override
    public final int hashCode() {
        return 1158118388;
    }

    @Override
    public final String toString() {
        return "TRAIN_ONE_REGULAR";
    }
}
