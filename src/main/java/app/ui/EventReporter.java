/*
 * Reports an event by type, code and a payload map.
 */
package app.ui;

public interface EventReporter {
    void reportEvent(Integer eventType, Integer eventCode, java.util.Map payload);
}
