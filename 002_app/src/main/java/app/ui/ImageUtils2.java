/*
 * Bitmap utilities that choose a JPEG quality from image size, compare two bitmaps by PSNR through
 * a native calculator, and rotate a bitmap by a matrix. The static block loads the native library
 * when the class is initialized, before any of these methods can run.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import com.facebook.msys.mci.PSNRCalculator;

public final class ImageUtils2 {
    public ImageUtilsListener listener;

    /**
     * Quality bounds default to 85 and 45, and a passed value replaces its default only when it is
     * below 100. A longest side up to 320 px gets the upper bound, and one at or above the limit
     * gets the lower bound. The limit is 1080, or 4032 for high resolution.
     */
    public static final int computeJpegQuality(int width, int height, int maxQuality, int minQuality, boolean highResolution) {
        int max = Math.max(width, height);
        int sizeLimit = 1080;
        if (highResolution) {
            sizeLimit = 4032;
        }
        int upper = 85;
        if (maxQuality < 100) {
            upper = maxQuality;
        }
        int lower = 45;
        if (minQuality < 100) {
            lower = minQuality;
        }
        double d = (double) max;
        if (max <= 320) {
            return upper;
        }
        if (max >= sizeLimit) {
            return lower;
        }
        // Linear interpolation between the two quality bounds by the longest side.
        return (int) Math.max(Math.min(((((double) (lower - upper)) / ((double) (sizeLimit - 320))) * (d - ((double) sizeLimit))) + ((double) lower), (double) upper), (double) lower);
    }

    /**
     * Returns the native calculator's array, or three -1.0 sentinels when either input is null,
     * scaling yields null, or the native call returns null. The second bitmap is first rescaled to
     * the first bitmap's width and height.
     */
    public static final double[] computePsnr(Bitmap bitmap, Bitmap otherBitmap) {
        if (bitmap == null || otherBitmap == null) {
            return new double[]{-1.0d, -1.0d, -1.0d};
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        BitmapGuard.requireValid(otherBitmap);
        Bitmap scaled = Bitmap.createScaledBitmap(otherBitmap, width, height, true);
        PSNRCalculator calculator = PSNRCalculator.$redex_init_class;
        double[] psnr = scaled == null ? new double[]{-1.0d, -1.0d, -1.0d} : PSNRCalculator.computePSNRNative(bitmap, scaled);
        if (psnr == null) {
            return new double[]{-1.0d, -1.0d, -1.0d};
        }
        return psnr;
    }

    public static final Bitmap rotateBitmap(Bitmap bitmap, int degrees) {
        // Java's % keeps the sign, so 450 becomes 90 and -90 stays -90. Only multiples of 360
        // return the input bitmap itself rather than a new one.
        int normalized = degrees % 360;
        if (normalized == 0) {
            return bitmap;
        }
        Matrix newMatrix = ObjectHelpers2.newMatrix();
        newMatrix.postRotate((float) normalized);
        Bitmap createTransformedBitmap = AppHelpers.createTransformedBitmap(bitmap, newMatrix);
        Preconditions.checkNotNull(createTransformedBitmap);
        return createTransformedBitmap;
    }

    static {
        NativeLibraryLoader.ensureLoaded();
    }

    public ImageUtils2() {
        this.listener = null;
    }
}
