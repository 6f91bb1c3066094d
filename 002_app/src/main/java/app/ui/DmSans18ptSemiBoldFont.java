/*
 * Font style that hands the DM_SANS_18PT_SEMI_BOLD catalog entry to DiagrammFontStyle and leaves
 * the four other arguments null.
 */
package app.ui;

public final class DmSans18ptSemiBoldFont extends DiagrammFontStyle {
    public static final DmSans18ptSemiBoldFont INSTANCE = new DmSans18ptSemiBoldFont();

    public DmSans18ptSemiBoldFont() {
        super(FontCatalog.DM_SANS_18PT_SEMI_BOLD, null, null, null, null);
    }

    @Override
    public final boolean equals(Object obj) {
        // Every instance of this class is equal to every other, which is why the constant hash
        // below stays consistent.
        return this == obj || (obj instanceof DmSans18ptSemiBoldFont);
    }

    @Override
    public final int hashCode() {
        return -1070064;
    }

    @Override
    public final String toString() {
        return "DM_SANS_18PT_SEMI_BOLD";
    }
}
