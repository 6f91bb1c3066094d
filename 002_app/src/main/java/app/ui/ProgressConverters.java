/*
 * Converts float progress values to boxed longs, returning null for NaN or infinite input.
 */
package app.ui;

public abstract class ProgressConverters {
    public static final int[] PROGRESS_STEPS = {25, 50, 75, 100};

    public static final Long toSeconds(float f) {
        // Zero and negative values also give null. For example, 2500 becomes 2.5 before
        // conversion.
        if (Math.abs(f) <= Float.MAX_VALUE && f > 0.0f) {
            return BottomSheetHeight.toLongValue(f / 1000.0f);
        }
        return null;
    }

    public static final Long toPercent(float f) {
        if (Math.abs(f) <= Float.MAX_VALUE) {
            // The coerced value is scaled and truncated, so 0.457 becomes 45.
            return Long.valueOf((long) (CoerceKt.coerceToUnitFloat(f) * 100.0f));
        }
        return null;
    }
}
