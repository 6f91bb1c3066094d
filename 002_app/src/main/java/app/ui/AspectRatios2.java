/*
 * Decides whether a frame size matches a target aspect ratio. An exact match of the size's ratio
 * always passes. Otherwise the size must reach the pixel count of SizeLimits.MIN_SIZE, and one
 * dimension scaled by the ratio or its inverse must land within 16 pixels of the other dimension,
 * with the 16-pixel alignment of width and height deciding which checks run.
 */
package app.ui;

import android.util.Rational;
import android.util.Size;

public abstract class AspectRatios2 {

    public static final Rational FOUR_THREE = new Rational(4, 3);
    public static final Rational THREE_FOUR = new Rational(3, 4);
    public static final Rational SIXTEEN_NINE = new Rational(16, 9);
    public static final Rational NINE_SIXTEEN = new Rational(9, 16);

    /** Whether {@code i} scaled by the ratio lies within 16 pixels of {@code i2}. */
    public static boolean isNearRatio(Rational rational, int i, int i2) {
        // Precondition: the target must be a multiple of 16. For example, 1088 passes and 1080
        // fails.
        Checks.checkArgument(CollectionUtils4.isZero(i2 % 16));
        double scaled = (double) (i * rational.getNumerator()) / rational.getDenominator();
        // The lower bound is clamped at zero and both bounds are strict. For 16:9 and i = 612,
        // scaled is 1088, which lies inside (1072, 1104) for a target of 1088. A scaled value
        // exactly 16 away fails.
        return scaled > ((double) Math.max(0, i2 - 16)) && scaled < ((double) (i2 + 16));
    }

    public static boolean fitsAspectRatio(Rational aspectRatio, Size size) {
        Size thresholdSize = SizeLimits.MIN_SIZE;
        if (aspectRatio == null) {
            return false;
        }
        // An exact ratio match returns true before the minimum-size check, so small sizes can
        // still match exactly.
        if (!aspectRatio.equals(MatrixUtil.toRational(size))) {
            if (BitmapPixelCounter.pixelCount(size) < BitmapPixelCounter.pixelCount(thresholdSize)) {
                return false;
            }
            int width = size.getWidth();
            int height = size.getHeight();
            // Inverse ratio, used to scale a width into the height's units.
            Rational rational = new Rational(aspectRatio.getDenominator(), aspectRatio.getNumerator());
            int i = width % 16;
            int i2 = height % 16;
            // Only an aligned dimension can be the target. If both dimensions are unaligned the
            // result is false. Example with both aligned: 1920x1088 at 16:9 tries (1088-16)*16/9 ≈
            // 1905.8, which lies inside (1904, 1936), so it is true.
            if (i != 0) {
                if (i2 == 0) {
                    return isNearRatio(rational, width, height);
                }
                return false;
            } else if (i2 != 0) {
                return isNearRatio(aspectRatio, height, width);
            } else {
                if (isNearRatio(aspectRatio, Math.max(0, height - 16), width) || isNearRatio(rational, Math.max(0, width - 16), height)) {
                    return true;
                }
                return false;
            }
        }
        return true;
    }
}
