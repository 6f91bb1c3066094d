/*
 * Creates ConfigEvents by name and numeric id, with an optional sampling flag and policy, and logs
 * markers by id.
 */
package app.ui;

public interface ConfigSource5 {
    ConfigEvent getEvent(String eventName, int eventId);

    ConfigEvent getSampledEvent(Boolean sampleEvent, String eventName, int eventId);

    ConfigEvent getSampledEventWithId(Boolean sampleEvent, String eventName, int eventId, int samplePolicy);

    void logMarker(int eventId, String markerName);
}
