/*
 * Maps a current level to an adjusted level between configured bounds and can shift it by a signal
 * read from SignalSource. The base level is interpolated linearly between lower and upper values,
 * then a boost or reduction derived from interpolateCurve and lookupTable is applied and clamped
 * to 0..100. A disabled config always yields 0.
 */
package app.ui;

import java.util.Map;

public final class CurveLevelCalculator {
    public static final CurveLevelCalculator instance = new CurveLevelCalculator(0);
    public static final Map lookupTable = new IndexedLookupMap(9);

    public CurveLevelCalculator() {
    }

    public final int computeAdjustedLevel(AdaptiveLevelConfig model, int currentLevel) {
        if (model.isEnabled()) {
            int upperBound = model.getUpperBound();
            int lowerBound = model.getLowerBound();
            int lowerValue = model.getLowerValue();
            int level = model.getUpperValue();
            // linear interpolation between the lower and upper bounds
            if (currentLevel < upperBound) {
                if (currentLevel <= lowerBound) {
                    level = lowerValue;
                } else {
                    // Reached only when lowerBound < currentLevel < upperBound, so the divisor is
                    // positive; e.g. bounds 10..20, values 30..80 and level 15 give 30 - (-50 /
                    // 10) * 5 = 55.
                    level = Math.round(lowerValue - (float) (lowerValue - level) / (upperBound - lowerBound) * (currentLevel - lowerBound));
                }
            }
            if (model.isBoostEnabled() || model.isReductionEnabled()) {
                double signal = SignalSource.read();
                // A non-positive signal skips the adjustment and returns the interpolated level
                // unclamped.
                if (!(signal <= 0.0)) {
                    double baseline = model.getBaseline();
                    if (signal >= baseline && model.isBoostEnabled()) {
                        double step = model.getBoostStep();
                        int scale = model.getBoostScale();
                        level += (int) ((interpolateCurve(baseline, step, signal) - 0.5) * scale);
                    } else {
                        if (!(signal < baseline) || !model.isReductionEnabled()) {
                            // Returned before clamping when the branch that would apply has its
                            // switch off.
                            return level;
                        }
                        double step = model.getReductionStep();
                        int scale = model.getReductionScale();
                        level -= (int) ((interpolateCurve(baseline, step, signal) - 0.5) * scale);
                    }
                    // Clamping happens only after a boost or reduction was applied.
                    if (level < 0) {
                        return 0;
                    }
                    if (level > 100) {
                        return 100;
                    }
                }
            }
            return level;
        }
        return 0;
    }

    public static final double interpolateCurve(double controlPoint1x, double pointX, double controlPoint2x) {
        // The distance from the baseline in steps, times ten; e.g. baseline 1.0, step 0.5 and
        // signal 1.25 give n = 5. A zero step makes the quotient infinite, which the int cast
        // turns into Integer.MAX_VALUE and the check below clamps to 20.
        int n = (int) (Math.abs(controlPoint2x - controlPoint1x) / pointX * 10.0);
        if (n < 0) {
            n = 0;
        } else if (n > 20) {
            n = 20;
        }
        Number number = (Number) CoreUtils.getByIntKey(CurveLevelCalculator.lookupTable, n);
        if (number != null) {
            return number.doubleValue();
        }
        // A missing key gives 0.5, which makes the caller's (value - 0.5) * scale adjustment zero.
        return 0.5;
    }

    public CurveLevelCalculator(int i) {
    }
}
