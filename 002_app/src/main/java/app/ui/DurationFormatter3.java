/*
 * Formats a count of seconds as display text: bare up to one minute, otherwise split into minutes
 * and seconds, or into hours, minutes and seconds.
 */
package app.ui;

import java.util.Arrays;
import java.util.Locale;

public final class DurationFormatter3 {
    public long durationMs;

    public static final String formatDuration(int seconds) {
        if (seconds <= 60) {
            return String.valueOf(seconds);
        }
        Locale rootLocale = Locale.ROOT;
        Object[] parts;
        int formatKey;
        // Exactly 60 stays bare. 125 gives the parts 2 and 5, and 3725 gives 1, 2 and 5, which
        // fill a looked-up pattern under Locale.ROOT.
        if (seconds < 3600) {
            parts = Arrays.copyOf(ComposeRenderHelpers.objectsWithInt(Integer.valueOf(seconds / 60), seconds % 60), 2);
            formatKey = 715;
        } else {
            parts = Arrays.copyOf(new Object[]{Integer.valueOf(seconds / 3600), Integer.valueOf(seconds / 60 % 60),
                    Integer.valueOf(seconds % 60)}, 3);
            formatKey = 128;
        }
        return String.format(rootLocale, StringTable.lookup(formatKey), parts);
    }
}
