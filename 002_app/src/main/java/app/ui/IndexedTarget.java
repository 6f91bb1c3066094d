/*
 * Mutable holder pairing a BitmapSource with an int index.
 */
package app.ui;

public final class IndexedTarget {
    public BitmapSource bitmap;
    public int index;
}
