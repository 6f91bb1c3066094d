package app.ui;

/**
 * Logging contract for errors with causes, typed events with values, and messages.
 */
public interface Logger5 {
    void logError(String message, Throwable throwable);

    void logEvent(EventType type, String name, int value);

    void logMessage(String message);
}
