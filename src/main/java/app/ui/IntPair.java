/*
 * Mutable pair of integer width and height values.
 */
package app.ui;

public final class IntPair {
    public int height;
    public int width;
}
