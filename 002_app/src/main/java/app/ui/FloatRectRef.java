package app.ui;

/** Float rect and style holder. */
public final class FloatRectRef {
    /**
     * Float edges default to 0f, and style starts null.
     */
    public TextStyle5 style;
    public float left;
    public float top;
    public float bottom;
    public float right;
}
