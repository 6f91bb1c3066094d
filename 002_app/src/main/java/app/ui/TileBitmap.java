/*
 * Mutable tile holding its position, size, two bitmap sources, a pixel array and a Bitmap.
 */
package app.ui;

import android.graphics.Bitmap;

public final class TileBitmap {

    public int top;
    public int left;
    public BitmapSource second;
    public BitmapSource first;
    public int height;
    public int width;
    public int[] pixels;
    public Bitmap bitmap;
}
