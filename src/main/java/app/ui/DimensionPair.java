/*
 * Immutable width and height; the no-argument constructor gives width 27 and height 35.
 */
package app.ui;

public final class DimensionPair {

    public final int height;
    public final int width;

    public DimensionPair(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public DimensionPair() {
        this(27, 35);
    }
}
