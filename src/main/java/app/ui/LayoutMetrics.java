/*
 * Holds an immutable set of layout values, built directly or through fromPairs, which unpacks up
 * to five nullable android.util.Pair arguments into separate fields. fromPairs treats a null pair
 * and a null element alike and fills in defaults: -1 for the time and width bounds, 0 for scale
 * and padding, and an empty string for title and subtitle. sizeRange and label are passed through
 * untouched, so they may still be null. Pair elements are cast to Number or String, so a pair
 * holding another type fails with ClassCastException.
 */
package app.ui;

import android.util.Pair;

import dalvik.annotation.optimization.NeverInline;

public final class LayoutMetrics {
    public final boolean ratio;
    public final Pair sizeRange;
    public final String label;
    public final double enabled;
    public final float scaleX;
    public final float scaleY;
    public final String title;
    public final String subtitle;
    public final long startTime;
    public final long endTime;
    public final long minWidth;
    public final long maxWidth;
    public final float paddingX;
    public final float paddingY;

    /**
     * The parameter order differs from the field order: the floats come before the longs and ratio
     * comes last, so callers must follow this signature.
     */
    @NeverInline
    public LayoutMetrics(
            Pair sizeRange,
            String label,
            String title,
            String subtitle,
            double enabled,
            float scaleX,
            float scaleY,
            float paddingX,
            float paddingY,
            long startTime,
            long endTime,
            long minWidth,
            long maxWidth,
            boolean ratio) {
        this.ratio = ratio;
        this.sizeRange = sizeRange;
        this.label = label;
        this.enabled = enabled;
        this.startTime = startTime;
        this.endTime = endTime;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.title = title;
        this.subtitle = subtitle;
        this.minWidth = minWidth;
        this.maxWidth = maxWidth;
        this.paddingX = paddingX;
        this.paddingY = paddingY;
    }

    /**
     * Example: timeRange (100, null), scaleRange null, titleRange (null, "Sub") and widthRange
     * (320, 640) give startTime 100, endTime -1, scaleX and scaleY 0, title "", subtitle "Sub",
     * minWidth 320 and maxWidth 640.
     */
    public static final LayoutMetrics fromPairs(
            Pair sizeRange,
            Pair timeRange,
            Pair scaleRange,
            Pair titleRange,
            Pair widthRange,
            Pair paddingRange,
            String label,
            double enabled,
            boolean ratio) {
        long startTime;
        long endTime;
        float scaleX;
        float scaleY;
        String title;
        String subtitle;
        long minWidth;
        long maxWidth;
        float paddingX;
        float paddingY;
        Number number;

        startTime = -1;
        if (timeRange != null) {
            // Any Number subtype is accepted, and longValue drops a fraction, so 12.9 becomes 12.
            number = (Number) timeRange.first;
            if (number != null) {
                startTime = number.longValue();
            }
        }

        endTime = -1;
        if (timeRange != null) {
            number = (Number) timeRange.second;
            if (number != null) {
                endTime = number.longValue();
            }
        }

        scaleX = 0.0F;
        if (scaleRange != null) {
            number = (Number) scaleRange.first;
            if (number != null) {
                scaleX = number.floatValue();
            }
        }

        scaleY = 0.0F;
        if (scaleRange != null) {
            number = (Number) scaleRange.second;
            if (number != null) {
                scaleY = number.floatValue();
            }
        }

        // With this default and the subtitle default below, title and subtitle are never null in
        // the result.
        title = titleRange != null ? (String) titleRange.first : null;
        if (title == null) {
            title = "";
        }
        subtitle = "";
        if (titleRange != null) {
            String second = (String) titleRange.second;
            if (second != null) {
                subtitle = second;
            }
        }
        minWidth = -1;
        if (widthRange != null) {
            number = (Number) widthRange.first;
            if (number != null) {
                // Unlike the time bounds, widths are read through intValue and then widened, so
                // 320.7 becomes 320.
                minWidth = number.intValue();
            }
        }

        maxWidth = -1;
        if (widthRange != null) {
            number = (Number) widthRange.second;
            if (number != null) {
                maxWidth = number.intValue();
            }
        }

        paddingX = 0.0F;
        if (paddingRange != null) {
            number = (Number) paddingRange.first;
            if (number != null) {
                paddingX = number.floatValue();
            }
        }

        paddingY = 0.0F;
        if (paddingRange != null) {
            number = (Number) paddingRange.second;
            if (number != null) {
                paddingY = number.floatValue();
            }
        }

        // Arguments follow the constructor's parameter order, not the parameter order of
        // fromPairs.
        return new LayoutMetrics(
                sizeRange,
                label,
                title,
                subtitle,
                enabled,
                scaleX,
                scaleY,
                paddingX,
                paddingY,
                startTime,
                endTime,
                minWidth,
                maxWidth,
                ratio);
    }
}
