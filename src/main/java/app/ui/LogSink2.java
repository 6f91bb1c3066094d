/*
 * Logs plain messages, and errors together with their Throwable.
 */
package app.ui;

public interface LogSink2 {
    void logError(String message, Throwable error);

    void logMessage(String message);
}
