/*
 * Labeled left, top, right and bottom edges; cachedSizes is static and so shared across instances.
 */
package app.ui;

public final class LayoutBounds {
    public String label;
    public int left;
    public int top;
    public int right;
    public int bottom;
    public static final int[] cachedSizes = new int[2];
}
