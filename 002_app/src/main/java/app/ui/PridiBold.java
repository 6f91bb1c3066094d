/*
 * Font style with a shared INSTANCE, bound to the Pridi bold catalog entry, with the other four
 * style arguments null.
 */
package app.ui;

public final class PridiBold extends DiagrammFontStyle {
    public static final PridiBold INSTANCE = new PridiBold();

    public PridiBold() {
        super(
                FontCatalog.PRIDI_BOLD,
                null,
                null,
                null,
                null);
    }

    /**
     * Any PridiBold counts as equal, which fits the constant hashCode.
     */
    @Override
    public final boolean equals(Object o) {
        return this == o || o instanceof PridiBold;
    }

    @Override
    public final int hashCode() {
        return 1927389520;
    }

    @Override
    public final String toString() {
        return "PRIDI_BOLD";
    }
}
