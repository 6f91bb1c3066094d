/*
 * Copies the current frames of TextureViews in a view hierarchy onto a canvas, placing each at its
 * window position minus the given offset. A single bitmap is kept and reused across views and
 * calls, replaced whenever its size differs or it was recycled; release() recycles it. The paint
 * has bitmap filtering turned on.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

public final class ViewBitmapCapture {
    public Bitmap bitmap;
    public final Paint paint;
    public final int[] scratchLocation;
    public final int[] windowLocation;

    public ViewBitmapCapture() {
        Paint paint = PaintFactory.newPaint();
        paint.setFilterBitmap(true);
        this.paint = paint;
        this.scratchLocation = new int[2];
        this.windowLocation = new int[2];
    }

    // Draws the current frame of every TextureView in the tree onto the canvas, reusing one bitmap.
    public static final void drawViewTree(Canvas canvas, View view, ViewBitmapCapture capture, int offsetX, int offsetY) {
        Bitmap bitmap;
        if (view instanceof TextureView) {
            TextureView textureView = (TextureView) view;
            int width = textureView.getWidth();
            int height = textureView.getHeight();
            // Zero-sized views are skipped and the kept bitmap is left untouched.
            if (width <= 0 || height <= 0) {
                return;
            }
            Bitmap bitmap2 = capture.bitmap;
            if (bitmap2 != null) {
                // Example: a kept 100x50 bitmap and a 200x50 view cause the old bitmap to be
                // recycled and a new 200x50 ARGB bitmap to be created.
                if (!(bitmap2.getWidth() == width && bitmap2.getHeight() == height) || bitmap2.isRecycled()) {
                    bitmap2.recycle();
                    bitmap = InteropUtils.createArgbBitmap(width, height);
                } else {
                    bitmap = bitmap2;
                }
            } else {
                bitmap = InteropUtils.createArgbBitmap(width, height);
            }
            capture.bitmap = bitmap;
            // TextureView.getBitmap(Bitmap) writes the frame into the given bitmap and returns it.
            Bitmap bitmap3 = textureView.getBitmap(bitmap);
            Preconditions.checkNotNullExpressionValue(bitmap3);
            view.getLocationInWindow(capture.windowLocation);
            // Example: a view at window position (300, 200) with offset (100, 50) is drawn at
            // (200, 150) on the canvas.
            canvas.drawBitmap(bitmap3, capture.windowLocation[0] - offsetX, capture.windowLocation[1] - offsetY, capture.paint);
        } else if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            int childCount = viewGroup.getChildCount();
            for (int index = 0; index < childCount; index++) {
                drawViewTree(canvas, DrawingHelpers.getChildViewAt(index, viewGroup), capture, offsetX, offsetY);
            }
        }
    }

    public final void release() {
        Bitmap bitmap = this.bitmap;
        if (bitmap != null) {
            bitmap.recycle();
        }
        // Clearing the field makes the next draw create a fresh bitmap instead of touching a
        // recycled one.
        this.bitmap = null;
    }
}
