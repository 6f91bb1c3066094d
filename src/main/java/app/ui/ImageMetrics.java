/*
 * Holds an image's scale, width, height and a flag array.
 */
package app.ui;

public final class ImageMetrics {
    public double scale;
    public int width;
    public int height;
    public boolean[] flags;
}
