/*
 * The default delegate of ConfigManager. Each event request returns a new NoOpConfigEvent, never
 * null, and logMarker does nothing, whatever arguments are passed.
 */
package app.ui;

public final class NoOpConfigSource implements ConfigSource5 {
    public NoOpConfigSource() {
    }

    @Override
    public final ConfigEvent getEvent(String eventName, int eventId) {
        // A fresh object on every call, so no event state is shared between callers.
        return new NoOpConfigEvent(0);
    }

    @Override
    public final ConfigEvent getSampledEvent(Boolean sampleEvent, String eventName, int eventId) {
        return new NoOpConfigEvent(0);
    }

    @Override
    public final ConfigEvent getSampledEventWithId(Boolean sampleEvent, String eventName, int eventId, int samplePolicy) {
        return new NoOpConfigEvent(0);
    }

    @Override
    public final void logMarker(int eventId, String markerName) {
    }

    public NoOpConfigSource(int i) {
    }
}
