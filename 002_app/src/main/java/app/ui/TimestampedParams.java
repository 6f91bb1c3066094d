/*
 * Formats params as entries joined by semicolons, each through EntryFormatter, and combines that
 * text with timestamp using a colon.
 */
package app.ui;

import java.util.HashMap;

public final class TimestampedParams {
    public long timestamp;
    public HashMap params;

    @Override
    public final String toString() {
        var joined = JoinUtils.joinToString(";", JoinUtils.entriesOf(params), new EntryFormatter(123));
        return StringFormatting.joinWithLong(joined, timestamp, ":");
    }
}
