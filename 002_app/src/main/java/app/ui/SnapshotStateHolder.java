/*
 * Collects metrics in three StatsTracker instances and turns them into MetricsSnapshot objects.
 * Each capture builds a snapshot from the tracker values, the label and the live flag, then resets
 * all three trackers, so each snapshot covers only what was recorded since the previous capture.
 */
package app.ui;

public final class SnapshotStateHolder implements SnapshotSource {
    public final StatsTracker primaryTracker = new StatsTracker();
    public final StatsTracker secondaryTracker = new StatsTracker();
    public final StatsTracker tertiaryTracker = new StatsTracker();

    public volatile String label = null;
    public volatile boolean isLive = false;

    /**
     * The snapshot is built before the reset; reversing the order would read the trackers after
     * they were reset.
     */
    public static MetricsSnapshot takeSnapshot(SnapshotStateHolder holder) {
        MetricsSnapshot result = buildSnapshot(holder);
        holder.primaryTracker.reset();
        holder.secondaryTracker.reset();
        holder.tertiaryTracker.reset();
        return result;
    }

    public static MetricsSnapshot buildSnapshot(SnapshotStateHolder holder) {
        MetricsSnapshot result = new MetricsSnapshot(0);

        result.label = holder.label;
        result.live = holder.isLive;

        // Main tracker data
        StatsTracker primaryTracker = holder.primaryTracker;
        double[] primaryCounts = primaryTracker.counts.values();
        double[] primaryRanges = primaryTracker.ranges.values();
        // Slot 0 is read as the average, slot 1 as the max, slot 2 as the sample count and slot 3
        // as an event count. Events add slot 3 of counts and slot 3 of ranges.
        result.primarySamples = (long) primaryCounts[2];
        result.primaryEvents = (int) primaryCounts[3] + (int) primaryRanges[3];
        result.primaryAverage = (float) primaryCounts[0];
        result.primaryMax = (float) primaryCounts[1];
        result.primaryRangeAverage = (float) primaryRanges[0];
        result.primaryRangeMax = (float) primaryRanges[1];

        // Secondary tracker data
        StatsTracker secondaryTracker = holder.secondaryTracker;
        double[] secondaryCounts = secondaryTracker.counts.values();
        double[] secondaryRanges = secondaryTracker.ranges.values();
        result.secondarySamples = (long) secondaryCounts[2];
        result.secondaryEvents = (int) secondaryCounts[3] + (int) secondaryRanges[3];
        result.secondaryAverage = (float) secondaryCounts[0];
        result.secondaryMax = (float) secondaryCounts[1];
        result.secondaryRangeAverage = (float) secondaryRanges[0];
        result.secondaryRangeMax = (float) secondaryRanges[1];

        // Tertiary tracker data
        double[] tertiaryCounts = holder.tertiaryTracker.totals.values();
        result.tertiarySamples = (long) tertiaryCounts[2];
        result.tertiaryAverage = (float) tertiaryCounts[0];
        result.tertiaryMax = (float) tertiaryCounts[1];

        return result;
    }

    @Override
    public MetricsSnapshot captureSnapshot() {
        MetricsSnapshot snapshot = takeSnapshot(this);
        // Clearing the label after building means the next snapshot has no label unless
        // captureTaggedSnapshot sets one.
        label = null;
        return snapshot;
    }

    @Override
    public MetricsSnapshot captureTaggedSnapshot(String tagName) {
        MetricsSnapshot snapshot = takeSnapshot(this);
        // The tag is stored after this snapshot is built, so it labels the next snapshot, not this
        // one.
        label = tagName;
        return snapshot;
    }
}
