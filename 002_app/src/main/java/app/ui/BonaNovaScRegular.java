/*
 * Font style with a shared INSTANCE that hands one catalog font to the parent and sets its four
 * other arguments to null.
 */
package app.ui;

public final class BonaNovaScRegular extends DiagrammFontStyle {
    public static final BonaNovaScRegular INSTANCE = new BonaNovaScRegular();

    public BonaNovaScRegular() {
        super(FontCatalog.BONA_NOVA_SC_REGULAR, null, null, null, null);
    }

    @Override
    public final boolean equals(Object other) {
        // Instances are interchangeable: any two compare equal and return the same hash.
        return this == other || other instanceof BonaNovaScRegular;
    }

    @Override
    public final int hashCode() {
        return -56006471;
    }

    @Override
    public final String toString() {
        return "BONA_NOVA_SC_REGULAR";
    }
}
