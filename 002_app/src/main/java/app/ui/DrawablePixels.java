/*
 * Draws a drawable into a 100×100 alpha-only bitmap and copies its pixels into an int array. The
 * array is then handed, together with the scale used, the bitmap size, a new PixelMaskState and
 * the callback, to a PixelMaskTask that runs on the executor from ClockProvider2. isOpaquePixel
 * reads one entry of such an array and checks that its alpha is above zero.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public abstract class DrawablePixels {
    public static final void drawToPixels(Drawable drawable, PixelMaskCallback callback) {
        PixelMaskState state = new PixelMaskState();
        Bitmap createBitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ALPHA_8);
        Preconditions.checkNotNull(createBitmap);
        int width = createBitmap.getWidth();
        int height = createBitmap.getHeight();
        int[] pixels = new int[(width * height)];
        int intrinsicWidth = drawable.getIntrinsicWidth();
        int intrinsicHeight = drawable.getIntrinsicHeight();
        Rect newRect = CanvasFactory2.newRect();
        drawable.copyBounds(newRect);
        Canvas newCanvas = CanvasFactory2.newCanvas(createBitmap);
        // Translating by the bounds' top-left puts the drawable's bounds at the bitmap origin.
        newCanvas.translate(-(float) newRect.left, -(float) newRect.top);
        newCanvas.save();
        // Scale down so the drawable fits into the 100x100 bitmap, never up
        float min = Math.min(Math.min(100.0f / ((float) intrinsicWidth), 100.0f / ((float) intrinsicHeight)), 1.0f);
        newCanvas.scale(min, min, (float) newRect.left, (float) newRect.top);
        if (drawable instanceof CanvasDrawable) {
            ((CanvasDrawable) drawable).drawOnCanvas(newCanvas);
        } else {
            drawable.draw(newCanvas);
        }
        // The pixels are copied out before the bitmap is recycled, because the task reads only the
        // array and never the bitmap.
        createBitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        newCanvas.restore();
        createBitmap.recycle();
        ClockProvider2.get().execute(new PixelMaskTask(state, callback, pixels, min, width, height));
    }

    public static final boolean isOpaquePixel(int width, int height, int row, int column, int[] pixels) {
        // Gives false when the array length is not width × height or the row or column is out of
        // range; otherwise it reads index row × width + column, so width 100, row 2, column 5
        // reads index 205.
        if (pixels.length == width * height && row >= 0 && row < height && column >= 0 && column < width && Color.alpha(pixels[(row * width) + column]) > 0.0f) {
            return true;
        }
        return false;
    }
}
