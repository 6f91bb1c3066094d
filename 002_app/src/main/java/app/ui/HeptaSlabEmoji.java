/*
 * Stateless font style bound to FontCatalog.HEPTA_SLAB, with null for the four remaining base
 * arguments.
 */
package app.ui;

public final class HeptaSlabEmoji extends DiagrammFontStyle {
    public static final HeptaSlabEmoji INSTANCE = new HeptaSlabEmoji();

    public HeptaSlabEmoji() {
        super(FontCatalog.HEPTA_SLAB, null, null, null, null);
    }

    /**
     * Instances are equal whenever the types match, consistent with the constant hash.
     */
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof HeptaSlabEmoji);
    }

    public final int hashCode() {
        return 1627999281;
    }

    public final String toString() {
        return "HEPTA_SLAB";
    }
}
