package app.ui;

/**
 * Tracking contract for named events, named values, and transitions between states.
 */
public interface Tracker2 {
    void trackEvent(String name, Object value);

    void trackTransition(Object from, Object to, String fromName, String toName);

    void trackValue(String name, Object value);
}
