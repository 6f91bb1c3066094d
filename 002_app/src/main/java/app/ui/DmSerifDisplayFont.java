package app.ui;

/**
 * Has no per-instance state, so every instance equals every other.
 */
public final class DmSerifDisplayFont extends DiagrammFontStyle {
    public static final DmSerifDisplayFont INSTANCE = new DmSerifDisplayFont();

    public DmSerifDisplayFont() {
        super(FontCatalog.DM_SERIF_DISPLAY, null, null, null, null);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof DmSerifDisplayFont);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // A fixed hash is consistent with equals, which treats all instances of this class as
        // equal.
        return 1747608642;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "DM_SERIF_DISPLAY";
    }
}
