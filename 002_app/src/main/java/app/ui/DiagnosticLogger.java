/*
 * Logging contract in which the event, error, warning and detail calls take an ImageLogEvent and a
 * tag, alongside plain message and name-value entries.
 */
package app.ui;

public interface DiagnosticLogger {
    void logEvent(ImageLogEvent event, Object data, String tag);
    void logError(ImageLogEvent event, String tag, Throwable throwable);
    void logWarning(ImageLogEvent event, String tag);
    void logMessage(String message);
    void logDetail(ImageLogEvent event, Object data, String tag);
    void logValue(String name, Object value);
}
