/*
 * Font style with a shared INSTANCE that hands one catalog font to the parent constructor and
 * passes null for the four remaining style arguments.
 */
package app.ui;

public final class BootzyCondensedTmRegular extends DiagrammFontStyle {
    public static final BootzyCondensedTmRegular INSTANCE = new BootzyCondensedTmRegular();

    public BootzyCondensedTmRegular() {
        super(FontCatalog.BOOTZY_CONDENSED_TM_REGULAR, null, null, null, null);
    }

    @Override
    public final boolean equals(Object other) {
        // Any instance of this type equals any other, so all of them share the constant hash.
        return this == other || other instanceof BootzyCondensedTmRegular;
    }

    @Override
    public final int hashCode() {
        return -79632636;
    }

    @Override
    public final String toString() {
        return "BOOTZY_CONDENSED_TM_REGULAR";
    }
}
