/*
 * Averages a thin strip at each of two opposite edges of a bitmap to get the two colors of a
 * background gradient. extractEdgeColors sizes the strips from the extraction type and sets the
 * shared scaleMatrix so that each strip shrinks to one pixel. It then reads that pixel from the
 * start strip and then from the end strip. A RuntimeException while cutting either strip yields
 * the -1, -1 pair instead, and a failure on the end strip is also logged.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;

import com.dalnera.common.util.gradient.BackgroundGradientColors;

import java.util.Arrays;

public abstract class BackgroundGradientExtractor {
    /**
     * Shared by every call; setScale on each call overwrites the scale the previous call left.
     */
    public static final Matrix scaleMatrix = ObjectHelpers2.newMatrix();

    public static final BackgroundGradientColors extractEdgeColors(Bitmap bitmap, Integer num) {
        // Any nonzero type takes strips at the left and right edges and is logged as HORIZONTAL;
        // zero takes the top and bottom edges and is logged as VERTICAL.
        int extractionType = num.intValue();
        int sampleWidth;
        int sampleHeight;
        // Sample a 5% strip at the start and at the end edge of the bitmap.
        if (extractionType != 0) {
            // Example: a 400x300 bitmap gives 20x300 strips. A 10-pixel-wide bitmap truncates 0.5
            // to 0, so max keeps the strip at least one pixel wide.
            sampleWidth = Math.max((int) (((float) bitmap.getWidth()) * 0.05f), 1);
            sampleHeight = bitmap.getHeight();
        } else {
            sampleWidth = bitmap.getWidth();
            sampleHeight = Math.max((int) (((float) bitmap.getHeight()) * 0.05f), 1);
        }
        Matrix matrix = scaleMatrix;
        float sampleWidthF = (float) sampleWidth;
        float sampleHeightF = (float) sampleHeight;
        // Scale each strip down to a single pixel holding its average color.
        matrix.setScale(1.0f / sampleWidthF, 1.0f / sampleHeightF);
        Bitmap startBitmap;
        try {
            BitmapGuard.ensureNotRecycled(bitmap);
            startBitmap = Bitmap.createBitmap(bitmap, 0, 0, sampleWidth, sampleHeight, matrix, true);
        } catch (RuntimeException e) {
            return new BackgroundGradientColors(-1, -1);
        }
        Preconditions.checkNotNullResult(startBitmap);
        int startColor = startBitmap.getPixel(0, 0);
        // createBitmap can return the source itself, for example a 1x1 source under an identity
        // scale; recycling it here would destroy the caller's bitmap.
        if (!startBitmap.equals(bitmap)) {
            startBitmap.recycle();
        }
        try {
            // The end strip has the same size and is anchored at the far corner: for 400x300 with
            // a nonzero type, left is 380 and top is 0.
            int left = bitmap.getWidth() - sampleWidth;
            int top = bitmap.getHeight() - sampleHeight;
            BitmapGuard.ensureNotRecycled(bitmap);
            Bitmap endBitmap = Bitmap.createBitmap(bitmap, left, top, sampleWidth, sampleHeight, matrix, true);
            Preconditions.checkNotNullExpression(endBitmap);
            int endColor = endBitmap.getPixel(0, 0);
            if (!endBitmap.equals(bitmap)) {
                endBitmap.recycle();
            }
            return new BackgroundGradientColors(startColor, endColor);
        } catch (RuntimeException e) {
            // Recomputes the scaled size only for the log message; a 20x300 strip under a scale of
            // 1/20 and 1/300 maps to 1x1.
            RectF sourceRect = new RectF(0.0f, 0.0f, sampleWidthF, sampleHeightF);
            RectF mappedRect = new RectF();
            matrix.mapRect(mappedRect, sourceRect);
            int newWidth = Math.round(mappedRect.width());
            int newHeight = Math.round(mappedRect.height());
            String message = String.format("BackgroundGradientUtil_error_creating_endColorBitmap bitmapWidth=%d bitmapHeight=%d width=%d height=%d newWidth=%d newHeight=%d extractionType=%s",
                    Arrays.copyOf(new Object[]{Integer.valueOf(bitmap.getWidth()), Integer.valueOf(bitmap.getHeight()),
                    Integer.valueOf(sampleWidth), Integer.valueOf(sampleHeight), Integer.valueOf(newWidth), Integer.valueOf(newHeight),
                    extractionType != 0 ? "HORIZONTAL" : "VERTICAL"}, 7));
            DefaultLogger.logInfo(message, message);
            // The start color already read is dropped, so callers get the same fallback as when
            // the start strip fails.
            return new BackgroundGradientColors(-1, -1);
        }
    }
}
