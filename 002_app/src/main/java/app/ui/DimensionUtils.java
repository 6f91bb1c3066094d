/*
 * Picks a random float in a range by interpolating between its start and a second value with a
 * fresh random fraction from the platform random source; only resolveHeight checks its argument
 * for null first.
 */
package app.ui;

public abstract class DimensionUtils {
    public static final float resolveWidth(ComparableClosedRange comparableClosedRange) {
        return Interpolation.lerp(BooleanUtils.floatStart(comparableClosedRange), InteropUtils.valueAsFloat(comparableClosedRange), RandomSource.platformRandom.nextFloat2());
    }

    public static final float resolveHeight(BoundedRange boundedRange) {
        ArgumentChecks.requireNonNull(boundedRange);
        float f = RandomSource.platformRandom.nextFloat2();
        return Interpolation.lerp(CoreUtils.rangeStart(boundedRange), InteropHelpers.getFloatValue(boundedRange), f);
    }
}
