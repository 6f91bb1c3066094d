/*
 * Checks a MediaSpec against fixed limits: width and height must be positive, durationMs must be
 * from 1 to 16000000, and startMs and endMs must each be zero or at most 16000000. For example,
 * durationMs 16000001 fails.
 */
package app.ui;

public final class RangeValidator {

    public static final RangeValidator DEFAULT = new RangeValidator(0);

    public RangeValidator() {
    }

    public static final boolean isValidRange(MediaSpec range) {
        return !(range.width <= 0.0f) && !(range.height <= 0.0f) && 1 <= range.durationMs && range.durationMs < 16000001 && (range.startMs == 0 || range.startMs <= 16000000) && (range.endMs == 0 || range.endMs <= 16000000);
    }

    public RangeValidator(int i) {
        this();
    }
}
