/*
 * Supplies the current time and reminder data. isSameDay is true when both millisecond times
 * format to equal text under the pattern from StringTable2.getString(28).
 */
package app.ui;

import java.text.SimpleDateFormat;
import java.util.Locale;

public interface DateUtil {
    long getCurrentTime();

    ReminderData getReminderTime();

    public static boolean isSameDay(long timeMs1, long timeMs2) {
        SimpleDateFormat format = new SimpleDateFormat(StringTable2.getString(28), Locale.US);
        return ContinuationSink.format(format, timeMs1).equals(ContinuationSink.format(format, timeMs2));
    }
}
