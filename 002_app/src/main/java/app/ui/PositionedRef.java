package app.ui;

/** Positioned text layout holder. */
public final class PositionedRef {
    public TextLayoutInfo layout;
    /**
     * x and y default to 0f until assigned.
     */
    public float x;
    public float y;
    public TextStyle5 style;
}
