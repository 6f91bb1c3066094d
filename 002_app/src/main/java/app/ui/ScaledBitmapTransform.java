/*
 * Provides a fixed bitmap together with a scale. getBitmap writes the stored x and y factors into
 * the caller's matrix and returns the bitmap itself.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.Matrix;

public final class ScaledBitmapTransform implements BitmapSource {
    public final float scaleX;
    public final float scaleY;
    public final Bitmap bitmap;

    public ScaledBitmapTransform(Bitmap bitmap, float f, float f2) {
        this.scaleX = f;
        this.scaleY = f2;
        this.bitmap = bitmap;
    }

    @Override
    public final Bitmap getBitmap(Matrix matrix) {
        Preconditions.requireNonNull(matrix);
        // setScale replaces whatever transform the matrix held, so the caller gets a pure scale.
        matrix.setScale(this.scaleX, this.scaleY);
        return this.bitmap;
    }
}
