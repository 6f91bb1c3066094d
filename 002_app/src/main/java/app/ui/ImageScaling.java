/*
 * Fits a drawable into a slot, centered and keeping its aspect ratio. It then zooms that fit by
 * the first item's scale about the slot center and sets the matrix on the target's image view. The
 * two static scratch rects are overwritten on each call.
 */
package app.ui;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/** Fits a drawable into a target size and applies the resulting matrix to an image view. */
public abstract class ImageScaling {
    public static final RectF scratchSourceRect = PaintFactory.newRectF();
    public static final RectF scratchTargetRect = PaintFactory.newRectF();

    public static final void applyFittedMatrix(
            Drawable drawable, ImageMatrixTarget target, StickerModel6 stickerModel, int slotWidth, int slotHeight) {
        int intrinsicWidth = drawable.getIntrinsicWidth();
        int intrinsicHeight = drawable.getIntrinsicHeight();
        drawable.setBounds(0, 0, intrinsicWidth, intrinsicHeight);
        RectF rectF = scratchSourceRect;
        rectF.set(0.0f, 0.0f, intrinsicWidth, intrinsicHeight);
        RectF rectF2 = scratchTargetRect;
        rectF2.set(0.0f, 0.0f, slotWidth, slotHeight);
        Matrix matrix = target.matrix;
        matrix.reset();
        // Example: a 200 by 100 drawable in a 100 by 100 slot scales by 0.5 to x 0..100, y 25..75.
        // A later scale of 2 gives x -50..150, y 0..100.
        matrix.setRectToRect(rectF, rectF2, Matrix.ScaleToFit.CENTER);
        // stickerModel.items must hold at least one element.
        float f = ((MediaItem8) stickerModel.items.get(0)).scale;
        matrix.postScale(f, f, rectF2.centerX(), rectF2.centerY());
        target.imageView.setImageMatrix(matrix);
    }
}
