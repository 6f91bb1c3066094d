/*
 * Sums three sineF terms of mixed f and f2 ratios, phase-shifted and weighted 9, 5 and 3.
 */
package app.ui;

public abstract class WaveBlender {
    public static final float weightedWaveSum(float f, float f2) {
        return MathUtil.sineF(f / 38.0f + f2 / 55.0f) * 9.0f
                + MathUtil.sineF(f / 17.0f - f2 / 31.0f + 1.3f) * 5.0f
                + MathUtil.sineF(f / 9.0f + f2 / 23.0f + 2.1f) * 3.0f;
    }
}
