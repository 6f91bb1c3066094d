/*
 * Drives a staggered digit-roll animation. Each row starts 55 ms after the previous one, each
 * character 45 ms after its left neighbour, and each digit rolls for 500 ms.
 */
package app.ui;

import java.util.Iterator;
import java.util.List;

public abstract class TextAnimator {

    /**
     * Returns the total duration, computed as rows*55 + longest*45 + 500, where longest is the
     * length of the longest pair second. For example, 3 rows with longest 4 give 165 + 180 + 500 =
     * 845 ms. An empty list gives 500.
     */
    public static final long computeDelay(List list) {
        int rows = ImageUrlFactory.listSize(list);
        int maxLength = 0;
        if (rows < 0) {
            rows = 0;
        }
        Iterator iterator = list.iterator();
        if (iterator.hasNext()) {
            Integer length = ((String) ObjectHelpers.nextPair(iterator).second).length();
            while (iterator.hasNext()) {
                length = NumberComparisons.maxOf(length, ((String) ObjectHelpers.nextPair(iterator).second).length());
            }
            maxLength = length.intValue();
        }
        return rows * 55L + maxLength * 45L + 500L;
    }

    public static final String animateDigits(String text, int row, long elapsedMs) {
        NullChecks.requireNonNull(text);
        StringBuilder builder = ObjectHelpers.newStringBuilder();
        int length = text.length();
        for (int index = 0; index < length; index++) {
            char charAt = text.charAt(index);
            Number digit = CharUtil.toNumber(charAt);
            long charElapsed;
            // Non-digits, and digits outside their open window between 0 and 500 ms, are appended
            // unchanged. At 500 ms and beyond, every digit shows its final value.
            if (digit != null && (charElapsed = elapsedMs - (row * 55L + index * 45L)) < 500L && charElapsed > 0L) {
                // Ease-out cubic progress of this digit's roll
                float progress = 1.0f - (float) Math.pow(1.0f - charElapsed / 500.0f, 3.0);
                // Worked example: digit 7 with an elapsed time of 250 ms gives progress 1 - 0.5^3
                // = 0.875. Then 17 * 0.875 = 14.875, which truncates to 14, and 14 % 10 = 4. As
                // progress nears 1, the result returns to 7.
                builder.append(Math.abs((int) ((digit.intValue() + 10) * progress)) % 10);
            } else {
                builder.append(charAt);
            }
        }
        return builder.toString();
    }
}
