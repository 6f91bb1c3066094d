/*
 * Chooses the value a slider should jump to after a drag, or returns null when no jump applies.
 * snapToTick first turns the drag into a direction of -1, 0 or +1 and then tries the nearest fixed
 * tick position in that direction. Failing that, it steps from the current value with either a
 * caller-supplied step function or five multiples of a fixed step size. TICK_CONFIGS is a separate
 * four-entry table built once at class load.
 */
package app.ui;

import java.util.Arrays;
import java.util.List;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class AxisTickCalculator {
    public static final AxisTickCalculator INSTANCE = new AxisTickCalculator(0);
    /**
     * Holds four Offset pairs in which offsetX rises 0, 40, 100, 180 while offsetY falls 1, 0.5,
     * 0.25, 0.1; Arrays.asList makes the list fixed-size, so add and remove throw.
     */
    public static final List TICK_CONFIGS;

    static {
        Offset[] offsets = new Offset[4];
        Offset offset = new Offset();
        offset.offsetX = 0.0f;
        offset.offsetY = 1.0f;
        offsets[0] = offset;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        Offset offset1 = new Offset();
        offset1.offsetX = 40.0f;
        offset1.offsetY = 0.5f;
        offsets[1] = offset1;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        Offset offset2 = new Offset();
        offset2.offsetX = 100.0f;
        offset2.offsetY = 0.25f;
        offsets[2] = offset2;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        Offset offset3 = new Offset();
        offset3.offsetX = 180.0f;
        offset3.offsetY = 0.1f;
        offsets[3] = offset3;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        TICK_CONFIGS = Arrays.asList(offsets);
    }

    public AxisTickCalculator() {
    }

    /**
     * Calculates the value to snap to after a drag, or null when the value would not change.
     */
    public final Float snapToTick(
        Float fixedStepSize,
        Function1 okio,
        StepFunction calcNextValue,
        ComparableClosedRange range,
        float[] fixedTickPositions,
        float newSliderPos,
        float oldSliderPos,
        float sliderLength,
        float sliderPosition,
        float sliderRangeMax,
        boolean useFixedTicks,
        boolean invertDirection) {

        CheckedArg.checkNotNull(fixedTickPositions);
        CheckedArg.checkRangeNotNull(range);

        // A drag counts only when it covers more than half of sliderLength: with a length of 100,
        // moving from 10 to 70 (60 > 50) gives +1, while moving from 10 to 50 gives 0 and the
        // method returns null.
        int delta = Math.abs(newSliderPos - oldSliderPos) <= sliderLength / 2.0f
            ? 0
            : (newSliderPos - oldSliderPos < 0.0f ? -1 : 1);
        if (invertDirection) {
            delta = -delta;
        }

        // The negated comparisons also reject NaN bounds, and an empty or reversed range (start >=
        // end) yields null.
        if (delta == 0
        || !(Math.abs(BooleanUtils.rangeStart(range)) <= Float.MAX_VALUE)
        || !(Math.abs(InteropUtils.valueAsFloat(range)) <= Float.MAX_VALUE)
        || BooleanUtils.rangeStart(range) >= InteropUtils.valueAsFloat(range)) {
            return null;
        }

        // Find the nearest fixed tick (0~1) in the direction of movement.
        Float nearestFixedTick = null;
        if (useFixedTicks && fixedTickPositions.length != 0 && Math.abs(sliderPosition) <= Float.MAX_VALUE) {
            // Keeps the closest valid tick strictly beyond the current position: ticks {0.2, 0.5,
            // 0.8} at position 0.5 give 0.8 when moving up and 0.2 when moving down, and ticks
            // outside 0..1 or non-finite are ignored.
            for (final float fixedTickPosition : fixedTickPositions) {
                if (Math.abs(fixedTickPosition) <= Float.MAX_VALUE
                && 0.0f <= fixedTickPosition
                && fixedTickPosition <= 1.0f
                && (delta > 0
                    ? fixedTickPosition > sliderPosition
                        && (nearestFixedTick == null || fixedTickPosition < nearestFixedTick.floatValue())
                    : fixedTickPosition < sliderPosition
                        && (nearestFixedTick == null || fixedTickPosition > nearestFixedTick.floatValue()))) {
                    nearestFixedTick = fixedTickPosition;
                }
            }
        }

        if (nearestFixedTick != null) {
            final float nearestFixedTick2 = nearestFixedTick.floatValue();
            // A tick within 1e-6 of the current position counts as already reached, so control
            // falls through to stepping.
            if (CoreUtils.absDifference(nearestFixedTick2, sliderPosition) > 1e-06f) {
                boolean tickAtZero = false;
                float s = UiHelpers.rangeLength(range);
                if (Math.abs(s) <= Float.MAX_VALUE && !(s <= 0.0f)) {
                    // Position (0~1) at which the value zero lies within the range.
                    float zeroPosition = -BooleanUtils.rangeStart(range) / s;
                    tickAtZero = 0.0f <= zeroPosition && zeroPosition <= 1.0f
                        && CoreUtils.absDifference(nearestFixedTick2, zeroPosition) <= 1e-06f;
                }
                // A tick at the zero position, such as 0.25 for a range from -10 to 30, is passed
                // over in favour of stepping; any other tick is mapped to a value by okio, coerced
                // into the range, and returned unless it equals sliderRangeMax.
                if (!tickAtZero) {
                    Comparable value = CoerceKt.coerceInRange((Comparable) okio.invoke(nearestFixedTick), range);
                    Comparable result = null;
                    if (CommonUtils.toFloat(value) != sliderRangeMax) {
                        result = value;
                    }
                    return (Float) result;
                }
            }
        }

        Float nextValue;
        // sliderRangeMax serves as the current value from here on, so it must be finite; the range
        // bounds are checked again.
        if (!(Math.abs(sliderRangeMax) <= Float.MAX_VALUE)
        || !(Math.abs(BooleanUtils.rangeStart(range)) <= Float.MAX_VALUE)
        || !(Math.abs(InteropUtils.valueAsFloat(range)) <= Float.MAX_VALUE)
        || BooleanUtils.rangeStart(range) > InteropUtils.valueAsFloat(range)) {
            return null;
        }
        if (calcNextValue != null) {
            // The step function gets the current value and the direction and picks the target
            // itself; a null reply means no move.
            nextValue = (Float) calcNextValue.invoke(Float.valueOf(sliderRangeMax), Integer.valueOf(delta));
            if (nextValue == null) {
                return null;
            }
        }
        else {
            if (fixedStepSize == null) {
                return null;
            }
            float stepSize = fixedStepSize.floatValue();
            if (!(Math.abs(stepSize) <= Float.MAX_VALUE)
            || stepSize <= 0.0f
            || !(Math.abs(BooleanUtils.rangeStart(range)) <= Float.MAX_VALUE)
            || !(Math.abs(InteropUtils.valueAsFloat(range)) <= Float.MAX_VALUE)) {
                return null;
            }
            // With a value of 23 and a step of 5, 23 / 5 = 4.6 rounds to 5; moving down then gives
            // (5 - 5) × 5 = 0, which is coerced into the range.
            float i = sliderRangeMax / stepSize;
            // Round half away from zero to the nearest step index.
            i = i >= 0.0f ? (float) Math.floor(i + 0.5f) : (float) Math.ceil(i - 0.5f);

            // Move five steps in the direction of movement.
            float f2 = CoerceKt.coerceToFloatInRange(CoreUtils.multiplyFloats(i + delta * 5, stepSize), range);
            nextValue = Float.valueOf(f2);
            // A target equal to the current value, as when the value is clamped at a range end,
            // means no move.
            if (f2 == sliderRangeMax) {
                return null;
            }
        }

        // The step-function result is coerced again here; a NaN or infinite result, or one equal
        // to the current value, yields null.
        if (Math.abs(nextValue.floatValue()) <= Float.MAX_VALUE) {
            float g = CoerceKt.coerceToFloatInRange(nextValue, range);
            if (g != sliderRangeMax) {
                return Float.valueOf(g);
            }
        }
        return null;
    }

    /**
     * The int argument is ignored, and INSTANCE is built through this overload.
     */
    public AxisTickCalculator(int i) {
    }
}
