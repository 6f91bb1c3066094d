/*
 * Sorts a FrameSample into a QualityConstants value, or null, using threshold tests in a fixed
 * order where the first match decides.
 */
package app.ui;

public final class FrameQualityClassifier {
    public static final FrameQualityClassifier DEFAULT = new FrameQualityClassifier(0);

    public FrameQualityClassifier() { }

    public final Integer classify(FrameSample s) {
        if (s.meanLuma >= 0.2) return QualityConstants.NORMAL;

        // Reached only when luma is below 0.2; a noise value above 2.0 on any of the three yields
        // null rather than a category.
        if ((s.noiseA > 2.0) || (s.noiseB > 2.0) || (s.noiseC > 2.0)) return null;
        // Example: red 130, green 125 and blur 20 lie within 8 of 128 and at most 24, so the
        // result is CLEAR.
        if (Math.abs(s.meanRed - 128.0) <= 8.0 &&
            Math.abs(s.meanGreen - 128.0) <= 8.0 &&
            s.blurScore <= 24.0) return QualityConstants.CLEAR;

        boolean inRange = (120.0 <= s.blurScore && s.blurScore <= 190.0);
        boolean colorA = s.meanRed < 70.0;
        boolean colorB = s.meanGreen < 60.0;
        // Example: blur 150 with red 60 and green 50 fails the CLEAR test but passes all three
        // checks here, giving NORMAL.
        if (inRange && colorA && colorB) return QualityConstants.NORMAL;

        return QualityConstants.BLURRY;
    }

    public FrameQualityClassifier(int unused) { }
}
