/*
 * Formats a signed millisecond count as compact text such as 1d2h3m4s5ms, appending to a
 * StringBuilder the caller supplies. Also holds two Locale.ROOT date formats and a shared builder
 * created with 33.
 */
package app.ui;

import java.text.SimpleDateFormat;
import java.util.Locale;

public abstract class DurationFormatter {
    public static final StringBuilder sharedBuilder;
    public static final SimpleDateFormat DATE_FORMAT_MILLIS;
    public static final SimpleDateFormat DATE_FORMAT_SECONDS;

    static {
        DATE_FORMAT_MILLIS = new SimpleDateFormat("MM-dd HH:mm:ss.SSS", Locale.ROOT);
        DATE_FORMAT_SECONDS = new SimpleDateFormat("MM-dd HH:mm:ss", Locale.ROOT);
        sharedBuilder = BinaryCodecUtils.newBuilder(33);
    }

    public static void appendDuration(long millis, StringBuilder sb) {
        // Zero is the one input that yields a plain "0s"; any other value emits only its non-zero
        // units.
        if (millis == 0) {
            sb.append("0s");
            return;
        }

        // Reserves 27 more characters up front so the appends below do not regrow the builder one
        // piece at a time.
        sb.ensureCapacity(sb.length() + 27);

        // Handle sign
        boolean needsOverflowFix = false;
        if (millis < 0) {
            sb.append("-");
            // Negating Long.MIN_VALUE would overflow and stay negative, so it is clamped and
            // corrected after the day step.
            if (millis == Long.MIN_VALUE) {
                millis = Long.MAX_VALUE;
                needsOverflowFix = true;
            } else {
                millis = -millis;
            }
        }

        // Example: 90061001 gives 1d (remainder 3661001), then 1h (61001), 1m (1001), 1s and 1ms,
        // so the output is "1d1h1m1s1ms".
        if (millis >= 86400000) {
            sb.append(millis / 86400000).append("d");
            millis %= 86400000;
        }
        // Long.MIN_VALUE was clamped to Long.MAX_VALUE; use the exact remainder of its magnitude
        if (true == needsOverflowFix) {
            millis = 25975808;
        }
        if (millis >= 3600000) {
            sb.append(millis / 3600000).append("h");
            millis %= 3600000;
        }
        if (millis >= 60000) {
            sb.append(millis / 60000).append("m");
            millis %= 60000;
        }
        if (millis >= 1000) {
            sb.append(millis / 1000).append("s");
            millis %= 1000;
        }
        // A zero millisecond remainder adds nothing, so 60000 gives just "1m".
        if (millis <= 0) {
            return;
        }
        sb.append(millis).append("ms");
    }
}
