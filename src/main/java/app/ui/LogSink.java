/*
 * Logging contract with an info message, and an error with two strings and a throwable.
 */
package app.ui;

public interface LogSink {
    void logInfo(String message);

    void logError(String str, String str2, Throwable th);
}
