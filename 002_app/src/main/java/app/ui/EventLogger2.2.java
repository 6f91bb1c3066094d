/*
 * Receives error, warning and event messages; an event also carries a detail string.
 */
package app.ui;

public interface EventLogger2 {
    void logError(String message);

    void logEvent(String message, String detail);

    void logWarning(String message);
}
