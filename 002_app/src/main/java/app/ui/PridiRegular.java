/*
 * Font style with a shared INSTANCE, bound to the Pridi regular catalog entry, leaving the other
 * four style arguments null.
 */
package app.ui;

public final class PridiRegular extends DiagrammFontStyle {
    public static final PridiRegular INSTANCE = new PridiRegular();

    public PridiRegular() {
        super(
                FontCatalog.PRIDI_REGULAR,
                null,
                null,
                null,
                null);
    }

    /**
     * Every PridiRegular instance compares equal, so hashCode returns one fixed value.
     */
    @Override
    public final boolean equals(Object o) {
        return this == o || o instanceof PridiRegular;
    }

    @Override
    public final int hashCode() {
        return 468239569;
    }

    @Override
    public final String toString() {
        return "PRIDI_REGULAR";
    }
}
