/*
 * Static helpers that each reduce a list of numbers to one statistic. They compute the largest
 * count inside a 60000-wide sliding window, the count of values within a distance below a
 * reference, an upper-to-lower count ratio, a coefficient of variation and a nearest-rank 90th
 * percentile. Ratios are scaled by 1000 into longs, and the last three return null when the list
 * is too short or the value is undefined.
 */
package app.ui;

import java.util.Collection;
import java.util.List;

public abstract class ListStatistics {
    /**
     * Only the deque front is ever dropped, so for ascending input each size is the count within
     * 60000 of the newest value. For example, 0, 30000, 70000 drops 0 at 70000, so the result is
     * 2.
     */
    public static final int maxEventsPerMinute(List list) {
        IntrinsicMeasureScope6 deque = new IntrinsicMeasureScope6<>();
        int max = 0;
        for (Number number : (List<Number>) list) {
            long l = number.longValue();
            deque.addLast(l);
            // Drop entries older than one minute relative to the current one
            while (true) {
                Number peekFirst = (Number) deque.peekFirst();
                if (peekFirst == null || l - peekFirst.longValue() <= 60000L) {
                    break;
                }
                deque.removeFirst();
            }
            if (deque.size() > max) {
                max = deque.size();
            }
        }
        return max;
    }

    public static final int countInRange(List list, long l, long l2) {
        final boolean z2 = list instanceof Collection;
        int i2 = 0;
        if (!z2 || !list.isEmpty()) {
            for (Number number : (List<Number>) list) {
                final long age = l - number.longValue();
                // Counts values that lie at most l2 below l and not above it. With l=1000 and
                // l2=500, 600 counts (age 400) but 1200 does not (age -200). The counter throws if
                // it wraps negative.
                if (0L <= age && age <= l2 && ++i2 < 0) {
                    ThrowHelper.throwCountOverflow();
                    throw ErrorFactory.createAndThrow();
                }
            }
        }
        return i2;
    }

    public static final Long weightedRatio(List list) {
        if (list.size() >= 3) {
            final Number firstOrNull = (Number) ListUtils4.firstOrNull(list);
            if (firstOrNull != null) {
                final long l = firstOrNull.longValue();
                final Number lastOrNull = (Number) ListUtils4.lastOrNull(list);
                if (lastOrNull != null) {
                    final long l2 = lastOrNull.longValue();
                    if (l2 > l) {
                        // Midpoint of the first and last elements, computed without adding l and
                        // l2 directly. For [0, 10, 20, 100] it is 50: three values fall below and
                        // one at or above, so the result is 1 * 1000 / 3 = 333.
                        final long l3 = l + (l2 - l) / 2L;
                        int i2 = 0;
                        int i = 0;
                        for (Number number : (List<Number>) list) {
                            if (number.longValue() < l3) {
                                i2++;
                                continue;
                            }
                            i++;
                        }
                        if (i2 > 0) {
                            return i * 1000L / i2;
                        }
                    }
                }
            }
        }
        return null;
    }

    public static final Long coefficientOfVariation(List list) {
        final int size = list.size();
        if (size >= 2) {
            final double sumDouble = ListUtils4.sumDouble(list);
            final double count = size;
            final double d2 = sumDouble / count;
            double squares = 0.0;
            if (!(d2 <= 0.0)) {
                for (Number number : (List<Number>) list) {
                    final double d3 = number.longValue() - d2;
                    squares += d3 * d3;
                }
                // Population standard deviation divided by the mean, times 1000, rounded. For [1,
                // 3] the mean is 2 and the deviation 1, giving 500.
                return BottomSheetHeight.toRoundedLong(Math.sqrt(squares / count) / d2 * 1000.0);
            }
        }
        return null;
    }

    public static final Long percentile90(List list) {
        final int size = list.size();
        if (size < 10) {
            return null;
        }
        // Nearest-rank index ceil(0.9 * size) - 1: size 10 picks index 8, and size 20 picks index
        // 17.
        return (Long) ListUtils4.elementAt(ListUtils4.sorted(list), (size * 90 + 99) / 100 - 1);
    }
}
