package app.ui;

/** Base float values. */
public abstract class FloatBase {
    /**
     * Abstract only so it cannot be instantiated directly; it declares no abstract methods.
     */
    public float first;
    public float second;
    public Painter3 painter;
}
