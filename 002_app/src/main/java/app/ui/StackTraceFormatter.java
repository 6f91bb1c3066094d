/*
 * Builds a text stack trace of the current caller chain from a freshly created Throwable, and
 * holds a default supplier and trace formatter created at class load.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public abstract class StackTraceFormatter {
    public static final Function0 DEFAULT_SUPPLIER;
    public static final TraceFormatter DEFAULT_FORMATTER;

    public static final String getCallerStackTrace() {
        StringBuilder sb = ObjectHelpers.newStringBuilder();
        StackTraceElement[] stackTrace = new Throwable().getStackTrace();
        // Example: with 8 frames, frames 0 to 4 are dropped, frame 5 starts the text, and frames 6
        // and 7 each add one indented line; five or fewer frames give an empty string.
        int index = 0;
        // skips the innermost frames; frame 5 goes on the first line, later frames on indented lines
        for (StackTraceElement element : stackTrace) {
            int nextIndex = index + 1;
            if (index > 4) {
                String frame;
                if (index > 5) {
                    sb.append('\n');
                    frame = HashUtils3.formatFrame(element, SearchStringUtils.repeat(" ", 12), ImageUrlFactory.quoteSeparator("|"));
                } else {
                    frame = CollectionUtils4.toStringForFrame(element);
                }
                sb.append(frame);
            }
            index = nextIndex;
        }
        return sb.toString();
    }

    static {
        DEFAULT_SUPPLIER = PaintFactory.createFunction(96);
        DEFAULT_FORMATTER = DefaultFormatters.TRACE;
    }
}
