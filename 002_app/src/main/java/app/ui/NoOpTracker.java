/*
 * TrackerSink whose four overridden callbacks are all empty, so it can be passed wherever a
 * tracker is required and records nothing.
 */
package app.ui;

public final class NoOpTracker implements TrackerSink {
    @Override
    public final void onClose(TrackingKey trackingKey, String str) {
    }

    @Override
    public final void onOpen(TrackingKey trackingKey, String str) {
    }

    @Override
    public final void onToggle(TrackingKey trackingKey, String str, boolean z) {
    }

    @Override
    public final void onItemToggle(TrackingItem trackingItem, String str, boolean z) {
    }
}
