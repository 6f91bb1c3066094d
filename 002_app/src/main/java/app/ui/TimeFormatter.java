/*
 * Formats a millisecond duration as minutes and zero-padded seconds, with hours added only when
 * there is at least one.
 */
package app.ui;

public final class TimeFormatter {
    public static final TimeFormatter INSTANCE = new TimeFormatter(0);

    public TimeFormatter() {}

    public final String formatDuration(int durationMs) {
        // The minutes are not padded. For example, 3,725,000 ms gives "1:2:05", and 65,000 ms
        // gives "1:05".
        int totalSeconds = CanvasFactory2.divideRounded(durationMs, 1000.0f);
        int totalMinutes = totalSeconds / 60;
        int hours = totalMinutes / 60;
        StringBuilder builder = ObjectHelpers.newStringBuilder();
        if (hours > 0) {
            builder.append(hours);
            builder.append(":");
        }
        builder.append(totalMinutes % 60);
        builder.append(":");
        String seconds = String.valueOf(totalSeconds % 60);
        boolean singleDigit = true;
        if (seconds.length() != 1) {
            singleDigit = false;
        }
        if (singleDigit) {
            builder.append("0");
        }
        return CollectionUtils4.appendSuffix(seconds, builder);
    }

    public TimeFormatter(int tag) {}
}
