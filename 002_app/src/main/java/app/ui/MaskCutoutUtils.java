/*
 * Builds a highlighted cutout of a masked subject from a bitmap. extractMaskedCutout converts the
 * source to ARGB, applies the mask and finds the opaque bounds of the result. When there are no
 * opaque bounds it returns a failure result. Otherwise it crops a padded rectangle around those
 * bounds and composites each pixel with blendChannel, keeping the masked subject and dimming
 * everything else. It then returns the source, the masked bitmap, the bounds and the crop in a
 * success result.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.Rect;

import com.dalnera.genai.imageutils.MaskUtilsKt;

import java.util.Objects;

import redex.$StoreFenceHelper;

public abstract class MaskCutoutUtils {

    // Mixes one colour channel: the cutout weighted by its alpha over the source dimmed to 40%.
    public static int blendChannel(int sourcePixel, int shift, int cutoutPixel, int alpha, int inverseAlpha) {
        // Integer division runs left to right, so the source channel is dimmed and truncated
        // before it is weighted, and the +127 rounds the final division by 255. Example: alpha 0
        // with source 200 gives 200*102/255 = 80, then (80*255+127)/255 = 80. Alpha 255 returns
        // the cutout channel unchanged.
        return ((cutoutPixel >>> shift & 0xff) * alpha + (sourcePixel >>> shift & 0xff) * 102 / 255 * inverseAlpha + 127) / 255;
    }

    public static final CaptureResult extractMaskedCutout(Bitmap bitmap, Bitmap mask) {
        Bitmap argb = BitmapCopyHelper.toArgb(bitmap);
        Bitmap applyMask = MaskUtilsKt.applyMask(argb, mask);
        Rect opaqueBounds = BitmapTrimmer.getOpaqueBounds(applyMask);
        Object result;
        if (opaqueBounds == null) {
            Integer code = ResultCodes.FAILURE;
            CaptureFailure captureFailure = new CaptureFailure();
            result = captureFailure;
            captureFailure.code = code;
        } else {
            // When toArgb hands back the caller's bitmap itself, an immutable copy is taken so the
            // returned data holds its own instance.
            if (argb == bitmap) {
                argb = bitmap.copy(Bitmap.Config.ARGB_8888, false);
            }
            Objects.requireNonNull(argb);
            // The masked bitmap is read at the same coordinates as the source, so mismatched sizes
            // would misalign the rows.
            if (argb.getWidth() != applyMask.getWidth() || argb.getHeight() != applyMask.getHeight()) {
                throw CommonSupport.illegalArgument("source and fullSizeCutout must have the same dimensions");
            }
            // Padding is about 6% of the width and never below 1 pixel, and the padded rectangle
            // is clamped to the image. With width 1000 the margin is 60, so an opaque left edge at
            // 30 becomes 0.
            int margin = Math.max(1, MathUtil.roundedMul(argb.getWidth(), 0.06F));
            int left = Math.max(0, opaqueBounds.left - margin);
            int top = Math.max(0, opaqueBounds.top - margin);
            int right = Math.min(argb.getWidth(), opaqueBounds.right + margin);
            int bottom = Math.min(argb.getHeight(), opaqueBounds.bottom + margin);
            Rect rect = new Rect(left, top, right, bottom);
            Bitmap createArgbBitmap = Bitmaps.createArgbBitmap(rect.width(), rect.height());
            int width = rect.width();
            int[] sourceRow = new int[width];
            int[] cutoutRow = new int[rect.width()];
            int height = rect.height();
            for (int row = 0; row < height; row++) {
                int y = rect.top + row;
                // sourceRow is reused for every row: it is filled here, overwritten in place with
                // the blended pixels, and then written into the crop at x 0.
                argb.getPixels(sourceRow, 0, rect.width(), rect.left, y, rect.width(), 1);
                applyMask.getPixels(cutoutRow, 0, rect.width(), rect.left, y, rect.width(), 1);
                for (int column = 0; column < width; column++) {
                    int sourcePixel = sourceRow[column];
                    int cutoutPixel = cutoutRow[column];
                    int alpha = cutoutPixel >>> 24 & 0xff;
                    int inverseAlpha = 255 - alpha;
                    // Output alpha is forced to 0xff, so the crop is fully opaque even where the
                    // mask was transparent.
                    int redGreen = blendChannel(sourcePixel, 16, cutoutPixel, alpha, inverseAlpha) << 16 | 0xff000000 | blendChannel(sourcePixel, 8, cutoutPixel, alpha, inverseAlpha) << 8;
                    sourceRow[column] = blendChannel(sourcePixel, 0, cutoutPixel, alpha, inverseAlpha) | redGreen;
                }
                createArgbBitmap.setPixels(sourceRow, 0, rect.width(), 0, row, rect.width(), 1);
            }
            MaskCutoutData maskCutoutData = new MaskCutoutData();
            maskCutoutData.source = argb;
            maskCutoutData.mask = applyMask;
            // bounds holds the unpadded opaque bounds, while cutout covers the padded rectangle.
            maskCutoutData.bounds = opaqueBounds;
            maskCutoutData.cutout = createArgbBitmap;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            Integer code = ResultCodes.SUCCESS;
            CaptureSuccess captureSuccess = new CaptureSuccess();
            result = captureSuccess;
            captureSuccess.data = maskCutoutData;
            captureSuccess.code = code;
        }
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return (CaptureResult) result;
    }
}
