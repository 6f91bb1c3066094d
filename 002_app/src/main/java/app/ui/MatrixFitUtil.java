/*
 * Builds a center-crop transform: the image is scaled to cover the view and centered, then offset,
 * scaled and shifted again.
 */
package app.ui;

import android.graphics.Matrix;

public abstract class MatrixFitUtil {
    public static final void applyFitTransform(Matrix matrix, ImageSize imageSize,
            float viewWidth, float viewHeight, float dx, float dy,
            float scale, float postTx, float postTy) {
        matrix.reset();
        imageSize.applyBaseTransform(matrix);
        // For a 100x50 image in a 200x200 view the two scales are 2 and 4. Max picks 4, which
        // gives 400x200 and a centering shift of (-100, 0).
        float fitScale = Math.max(viewWidth / imageSize.getWidth(), viewHeight / imageSize.getHeight());
        matrix.postScale(fitScale, fitScale);
        float scaledW = imageSize.getWidth() * fitScale;
        float scaledH = imageSize.getHeight() * fitScale;
        matrix.postTranslate((viewWidth - scaledW) / 2.0f, (viewHeight - scaledH) / 2.0f);
        if (dx != 0.0f || dy != 0.0f) {
            matrix.postTranslate(dx, dy);
        }
        matrix.postScale(scale, scale);
        matrix.postTranslate(postTx, postTy);
    }
}
