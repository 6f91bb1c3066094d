package app.ui;

/**
 * A width and height pair of ints. Both start at zero.
 */
public final class IntSize {
    public int width;
    public int height;
}
