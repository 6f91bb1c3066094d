/*
 * Size provider that accepts every URI and keeps no size list, so its answers come from plain
 * arithmetic with a fixed maximum of 100.
 */
package app.ui;

import java.util.Collections;
import java.util.List;

public final class SizeCalculator2 implements SizeProvider {
    public SizeCalculator2() {
    }

    @Override
    public final boolean accepts(FetchUri fetchUri) {
        return true;
    }

    @Override
    public final ScaleTypes rangeFor(int i) {
        // Non-negative sizes pass true as the second argument; negative sizes pass false.
        return ScaleTypes.of(i, i >= 0, false);
    }

    @Override
    public final int nextSizeAbove(int i) {
        // The list is always empty, so the result is i + 1 (63 for 62), which wraps at
        // Integer.MAX_VALUE.
        List emptyList = Collections.emptyList();
        if (emptyList == null || emptyList.isEmpty()) {
            return i + 1;
        }
        for (int i2 = 0; i2 < emptyList.size(); i2++) {
            int intAt = ClassUtils.getIntAt(emptyList, i2);
            if (intAt > i) {
                return intAt;
            }
        }
        return Integer.MAX_VALUE;
    }

    @Override
    public final long maxSize() {
        return 100;
    }

    public SizeCalculator2(int i) {
    }
}
