/*
 * Callback contract that draws a bitmap onto a canvas at a given width and height.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;

public interface BitmapDrawer {
    void draw(Bitmap bitmap, Canvas canvas, DrawParams params, int width, int height);
}
