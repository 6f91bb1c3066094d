/*
 * Sends the message and extra to ErrorReporterHolder.reporter when one is set. Otherwise, for a
 * non-null extra, it joins the message, a colon and String.valueOf(extra), then logs the result at
 * error level under LogConfig.defaultTag.
 */
package app.ui;

@Deprecated
public abstract class ErrorLogger {
    public static void logError(String message, Object extra) {
        ErrorReporter reporter = ErrorReporterHolder.reporter;
        if (reporter != null) {
            reporter.reportError(message, extra);
            return;
        }

        if (extra != null) {
            String tag = String.valueOf(extra);
            message = StringJoins.appendAndBuild(":", tag,
                    StringBuilders.withCapacityFor(tag, StringLengths.lengthOf(message) + 1).append(message));
        }

        android.util.Log.e((String) LogConfig.defaultTag.value, message);
    }
}
