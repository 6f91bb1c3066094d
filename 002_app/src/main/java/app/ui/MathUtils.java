/*
 * Clamping and range helpers. Each coerce method returns the value when it lies in a closed range
 * and the nearest bound when it falls outside. It throws IllegalArgumentException when the range
 * is empty or its minimum exceeds its maximum. The fixed-bound shortcuts delegate to the primitive
 * versions. The ClosedRange versions send a ComparableClosedRange through coerceInClosedRange and
 * compare any other range against getStart and getEndInclusive. Two helpers draw random values
 * from a RandomSource and rethrow its IllegalArgumentException as NoSuchElementException. The rest
 * build int ranges and progressions.
 */
package app.ui;

import dalvik.annotation.optimization.NeverInline;

import java.util.NoSuchElementException;

public abstract class MathUtils {

    /**
     * The inclusive end is passed as end + 1, one past the last char that may be drawn.
     */
    public static final char nextCharInRange(RandomSource randomSource, CharRangeBounds range) {
        try {
            int codeStart = range.start + 0;
            int codeEnd = range.end + 1;
            return (char) randomSource.nextIntInRange(codeStart, codeEnd);
        } catch (IllegalArgumentException e) {
            throw new NoSuchElementException(e.getMessage());
        }
    }

    public static final double coerceToUnitDouble(double value) {
        return coerceInDouble(value, 0.0d, 1.0d);
    }

    /**
     * A NaN value fails both comparisons and is returned unchanged. coerceInDouble(1.5, 0, 1)
     * gives 1.0.
     */
    public static final double coerceInDouble(double value, double minimumValue, double maximumValue) {
        if (minimumValue > maximumValue) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximumValue + " is less than minimum " + minimumValue + '.');
        }
        if (value < minimumValue) {
            return minimumValue;
        }
        if (value > maximumValue) {
            return maximumValue;
        }
        return value;
    }

    public static final float coerceToSignedUnitFloat(float value) {
        return coerceInFloat(value, -1.0f, 1.0f);
    }

    public static final float coerceToUnitFloat(float value) {
        return coerceInFloat(value, 0.0f, 1.0f);
    }

    /**
     * b may be zero. A positive infinite quotient clamps to 1 and a negative one to 0, while 0/0
     * gives NaN, which passes through.
     */
    public static float divideToUnitFloat(float a, float b) {
        return coerceToUnitFloat(a / b);
    }

    /**
     * A min above 1 throws, because the upper bound is fixed at 1.
     */
    public static float divideCoerceFloat(float a, float b, float min) {
        return coerceInFloat(a / b, min, 1.0f);
    }

    /**
     * Maps base to 0 and range to 1 before clamping. Value 15 with base 10 and range 20 gives 0.5,
     * and 25 gives 1.5, which is clamped to 1.
     */
    public static float normalizeToUnitFloat(float value, float base, float range) {
        return coerceToUnitFloat((value - base) / (range - base));
    }

    public static final float coerceInFloat(float value, float minimumValue, float maximumValue) {
        if (minimumValue > maximumValue) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximumValue + " is less than minimum " + minimumValue + '.');
        }
        if (value < minimumValue) {
            return minimumValue;
        }
        if (value > maximumValue) {
            return maximumValue;
        }
        return value;
    }

    public static float coerceToFloatInRange(Comparable value, ComparableClosedRange range) {
        Object clamped = coerceInClosedRange(value, range);
        return ((Number) clamped).floatValue();
    }

    public static final int coerceNonNegative(int value) {
        return value < 0 ? 0 : value;
    }

    @NeverInline
    public static final int coerceUpToInt(int value, int upperBound) {
        return coerceInInt(value, 0, upperBound);
    }

    public static final int coerceInInt(int value, int minimumValue, int maximumValue) {
        if (minimumValue > maximumValue) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximumValue + " is less than minimum " + minimumValue + '.');
        }
        if (value < minimumValue) {
            return minimumValue;
        }
        if (value > maximumValue) {
            return maximumValue;
        }
        return value;
    }

    /**
     * The offset is mapped through offsetMapper first and then clamped to [0, text length], so a
     * mapped offset past the end becomes the length.
     */
    public static int coerceOffsetInText(TextLayoutCache annotatedString, int i) {
        return coerceUpToInt(annotatedString.offsetMapper.mapOffset(i), annotatedString.text.length());
    }

    /**
     * Draws a random int from the inclusive range first..last, and an empty range throws. When
     * last is Integer.MAX_VALUE, last + 1 would overflow. The draw is then shifted down by one and
     * 1 is added back, so [5, MAX] draws between 4 and MAX and adds 1. Only the full int range
     * uses nextInt3.
     */
    public static final int firstIntInRange(RandomSource random, IntRange3 range) {
        try {
            if (range.isEmpty()) {
                throw new IllegalArgumentException(StringTable.getString(778) + range);
            }
            int last = range.last;
            int first = range.first;
            if (last < Integer.MAX_VALUE) {
                return random.nextIntInRange(first, last + 1);
            }
            if (first > Integer.MIN_VALUE) {
                return random.nextIntInRange(first - 1, last) + 1;
            }
            return random.nextInt3();
        } catch (IllegalArgumentException e) {
            throw new NoSuchElementException(e.getMessage());
        }
    }

    /**
     * A range that is not comparable is bounded through its start and end converted to int. A
     * value already inside is returned without boxing.
     */
    public static final int coerceIntInRange(ClosedRange closedRange, int i) {
        Comparable clamped;
        if (closedRange instanceof ComparableClosedRange) {
            clamped = coerceInClosedRange(Integer.valueOf(i), (ComparableClosedRange) closedRange);
        } else if (closedRange.isEmpty()) {
            throw UiHelpers2.buildIllegalArgument(CollectionUtils4.buildMessage(closedRange, "Cannot coerce value to an empty range: "));
        } else if (i < CollectionUtils4.toIntValue(closedRange.getStart())) {
            clamped = closedRange.getStart();
        } else if (i > CollectionUtils4.toIntValue(closedRange.getEndInclusive())) {
            clamped = closedRange.getEndInclusive();
        } else {
            return i;
        }
        return CollectionUtils4.toIntValue(clamped);
    }

    /**
     * Keeps the direction of the original progression and replaces only the step size. A
     * descending range with step -1 and a step of 3 becomes step -3; an ascending one gets step 3.
     */
    public static final IntRange4 stepProgression(IntRange4 range, int step) {
        boolean positive = step > 0;
        Integer boxedStep = step;
        if (!positive) {
            throw new IllegalArgumentException("Step must be positive, was: " + boxedStep + '.');
        }
        return IntRange4.of(range.first, range.last, range.step <= 0 ? -step : step);
    }

    /**
     * The upper bound is Integer.MAX_VALUE, so larger values are capped as well as negatives being
     * raised to 0.
     */
    public static final long coerceNonNegativeLong(long value) {
        return coerceInLong(value, 0L, 2147483647L);
    }

    @NeverInline
    public static final long coerceAtMostLong(long value, long maximumValue) {
        return coerceInLong(value, 0L, maximumValue);
    }

    public static final long coerceInLong(long value, long minimumValue, long maximumValue) {
        if (minimumValue > maximumValue) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximumValue + " is less than minimum " + minimumValue + '.');
        }
        if (value < minimumValue) {
            return minimumValue;
        }
        if (value > maximumValue) {
            return maximumValue;
        }
        return value;
    }

    /**
     * Works like coerceIntInRange with long conversions, and the range is checked for null first.
     */
    public static final long coerceLongInRange(ClosedRange closedRange, long j) {
        Comparable comparable;
        Preconditions.requireNonNullValue(closedRange);
        if (closedRange instanceof ComparableClosedRange) {
            comparable = coerceInClosedRange(Long.valueOf(j), (ComparableClosedRange) closedRange);
        } else if (closedRange.isEmpty()) {
            throw UiHelpers2.buildIllegalArgument(CollectionUtils4.buildMessage(closedRange, "Cannot coerce value to an empty range: "));
        } else if (j < CollectionUtils4.toLongValue(closedRange.getStart())) {
            comparable = closedRange.getStart();
        } else if (j > CollectionUtils4.toLongValue(closedRange.getEndInclusive())) {
            comparable = closedRange.getEndInclusive();
        } else {
            return j;
        }
        return CollectionUtils4.toLongValue(comparable);
    }

    /**
     * A null bound leaves that side open. Both null returns value, only a minimum clamps from
     * below, and only a maximum clamps from above. The bounds are checked for order only when both
     * are present.
     */
    public static final Comparable coerceInComparable(Comparable value, Comparable minimumValue, Comparable maximumValue) {
        if (minimumValue != null) {
            if (maximumValue == null) {
                if (value.compareTo(minimumValue) < 0) {
                    return minimumValue;
                }
                return value;
            }
            if (minimumValue.compareTo(maximumValue) > 0) {
                throw UiHelpers2.buildIllegalArgument(CollectionUtils4.buildMessage(maximumValue, "Cannot coerce value to an empty range: maximum ").append(" is less than minimum ").append(minimumValue));
            }
            if (value.compareTo(minimumValue) < 0) {
                return minimumValue;
            }
        } else if (maximumValue == null) {
            return value;
        }
        if (value.compareTo(maximumValue) > 0) {
            return maximumValue;
        }
        return value;
    }

    public static final Comparable coerceInClosedRange(Comparable value, ComparableClosedRange range) {
        Preconditions.requireNonNull(value);
        Preconditions.requireNonNullValue(range);
        if (range.isEmpty()) {
            throw UiHelpers2.buildIllegalArgument(CollectionUtils4.buildMessage(range, "Cannot coerce value to an empty range: "));
        }
        // A bound replaces value only when the range's lessThan puts value beyond that bound in
        // one direction and not in the other. Every other value passes through.
        if (range.lessThan(value, range.getStart()) && !range.lessThan(range.getStart(), value)) {
            return range.getStart();
        }
        if (range.lessThan(range.getEndInclusive(), value) && !range.lessThan(value, range.getEndInclusive())) {
            return range.getEndInclusive();
        }
        return value;
    }

    /**
     * Ranges with their own ordering go through coerceInClosedRange. Others compare using value's
     * compareTo against start and end.
     */
    public static final Comparable coerceInRange(Comparable value, ClosedRange range) {
        Preconditions.requireNonNullValue(range);
        if (range instanceof ComparableClosedRange) {
            return coerceInClosedRange(value, (ComparableClosedRange) range);
        }
        if (range.isEmpty()) {
            throw UiHelpers2.buildIllegalArgument(CollectionUtils4.buildMessage(range, "Cannot coerce value to an empty range: "));
        }
        if (value.compareTo(range.getStart()) < 0) {
            return range.getStart();
        }
        if (value.compareTo(range.getEndInclusive()) > 0) {
            return range.getEndInclusive();
        }
        return value;
    }

    public static final IntRange3 zeroUntil(int end) {
        return rangeUntil(0, end);
    }

    /**
     * end is exclusive, so rangeUntil(0, 3) gives 0..2. When end is Integer.MIN_VALUE, end - 1
     * would wrap around, so the empty range is returned instead.
     */
    public static final IntRange3 rangeUntil(int start, int end) {
        if (end <= Integer.MIN_VALUE) {
            return IntRange3.EMPTY;
        }
        return new IntRange3(start, end - 1);
    }

    /**
     * Alpha outside [0, 1] is clamped before it reaches the draw scope.
     */
    public static void applyUnitFloat(DrawScope3 drawScope, float f) {
        drawScope.setAlpha(coerceToUnitFloat(f));
    }
}
