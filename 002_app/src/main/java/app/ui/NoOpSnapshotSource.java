package app.ui;

/**
 * Snapshot source that always returns empty snapshots.
 */
public final class NoOpSnapshotSource implements SnapshotSource {
    @Override
    public MetricsSnapshot captureSnapshot() {
        // Return an empty snapshot
        return new MetricsSnapshot(0);
    }

    @Override
    public MetricsSnapshot captureTaggedSnapshot(String tag) {
        // Return an empty snapshot
        return new MetricsSnapshot(0);
    }
}
