/*
 * Mutable holder of an int width and an int height.
 */
package app.ui;

public final class SizePair {
    public int width;
    public int height;
}
