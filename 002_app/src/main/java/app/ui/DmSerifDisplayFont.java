/*
 * Font style that hands the DM_SERIF_DISPLAY catalog entry to DiagrammFontStyle and leaves the
 * four other arguments null.
 */
package app.ui;

public final class DmSerifDisplayFont extends DiagrammFontStyle {
    public static final DmSerifDisplayFont INSTANCE = new DmSerifDisplayFont();

    public DmSerifDisplayFont() {
        super(FontCatalog.DM_SERIF_DISPLAY, null, null, null, null);
    }

    @Override
    public final boolean equals(Object obj) {
        // All instances compare equal, so INSTANCE and newly built ones are interchangeable and
        // share one fixed hash.
        return this == obj || (obj instanceof DmSerifDisplayFont);
    }

    @Override
    public final int hashCode() {
        return 1747608642;
    }

    @Override
    public final String toString() {
        return "DM_SERIF_DISPLAY";
    }
}
