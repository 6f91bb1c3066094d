package app.ui;

import java.util.List;

public abstract class MedianScaler {
    // Scales the middle element, clamps it to [lowerBound, max(lowerBound, l)] and keeps it at least 1
    public static final long medianScaled(final List list, final double v, final long lowerBound, final long l) {
        // Picks the element at size / 2, which is the upper middle for even sizes, for example
        // index 2 of 4. An empty list throws.
        Number n = (Number) ListUtils4.asList(list).get(list.size() / 2);
        var i = n.doubleValue();

        // The cast truncates toward zero. For example, 10 × 1.5 gives 15, which clamps into [5,
        // 20] as 15. If l is below lowerBound, the range collapses to lowerBound.
        var longScaledLimit = CoerceKt.coerceInLong((long)(i * v), lowerBound, Math.max(lowerBound, l));

        return longScaledLimit >= 1L ? longScaledLimit : 1L;
    }
}
