package app.ui;

/** Holds a shared pivot at the center. */
public final class CenterPivotHolder {
    public static final CenterPivotHolder instance = new CenterPivotHolder(0);
    public static final StickerBackground centerPivot;

    static {
        // Fractions of 0.5 and 0.5 put the anchor at the middle of both axes.
        centerPivot = new FractionalAnchor(0.5f, 0.5f);
    }

    public CenterPivotHolder() {}

    public CenterPivotHolder(int i) {}
}
