/*
 * Carries one computed value of a named metric in milliseconds, together with whether tracking is
 * on and its source, when it was computed, whether it was computed incrementally on a synced base,
 * the earliest interval start, a time-bounds code and a local day. equals, hashCode and toString
 * work over all ten fields.
 */
package app.ui;

public final class MetricUpdate {
    public String metricName;
    public long valueMs;
    public boolean isTracking;
    public String trackingSource;
    public CalendarConfig computedAt;
    public boolean isIncrementalOnSynced;
    public SyncedBase syncedBase;
    public Long earliestIntervalStartMs;
    /**
     * Read as a code: hashCode maps 1 to SESSION and any other value to TODAY, and toString prints
     * it through AudienceLabels.toLabel.
     */
    public Integer timeBounds;
    public Long localDay;

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MetricUpdate)) return false;

        MetricUpdate validationSummary = (MetricUpdate) o;

        if (!Preconditions.areEqual(this.metricName, validationSummary.metricName)) return false;
        if (this.valueMs != validationSummary.valueMs) return false;
        if (this.isTracking != validationSummary.isTracking
                || !Preconditions.areEqual(this.trackingSource, validationSummary.trackingSource)
                || !Preconditions.areEqual(this.computedAt, validationSummary.computedAt)
                || this.isIncrementalOnSynced != validationSummary.isIncrementalOnSynced
                || !Preconditions.areEqual(this.syncedBase, validationSummary.syncedBase)
                || !Preconditions.areEqual(this.earliestIntervalStartMs, validationSummary.earliestIntervalStartMs)
                || this.timeBounds != validationSummary.timeBounds
                || !Preconditions.areEqual(this.localDay, validationSummary.localDay)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = DataClassSupport.startHash(this.metricName);
        result = ChangeTracker.addLongHash(this.valueMs, result);
        // Each boolean is folded with addBooleanHash, then the next field's hash is added and the
        // sum multiplied by 31.
        result = (ChangeTracker.addBooleanHash(this.isTracking, result)
                + ChangeTracker.hashStringOrZero(this.trackingSource)) * 31;
        result = DataClassSupport.addHash(this.computedAt, result);
        result = ((ChangeTracker.addBooleanHash(this.isIncrementalOnSynced, result)
                + ChangeTracker.hashObjectOrZero(this.syncedBase)) * 31
                + ChangeTracker.hashObjectOrZero(this.earliestIntervalStartMs)) * 31;
        // Unboxing here means hashCode needs timeBounds to be non-null.
        int timeBoundsValue = this.timeBounds.intValue();
        // For example, timeBounds 1 gives SESSION, while 0 or 2 give TODAY; the chosen name and
        // the numeric value are then combined with the running result.
        String schemaName = timeBoundsValue != 1 ? "TODAY" : "SESSION";
        return ChangeTracker.combineTagged(schemaName, timeBoundsValue, result)
                + ChangeTracker.hashNullableObject(this.localDay);
    }

    @Override
    public final String toString() {
        // localDay is appended last by the finishing helper, and the label before trackingSource
        // comes from StringLookup rather than from a literal.
        return ChangeTracker.finishToStringWithObject(this.localDay, ", localDay=",
                DataClassSupport.beginToString("ScreenTimeMetricUpdate(metricName=", this.metricName)
                        .append(", valueMs=").append(this.valueMs)
                        .append(", isTracking=").append(this.isTracking)
                        .append(StringLookup.getString(2)).append(this.trackingSource)
                        .append(", computedAt=").append(this.computedAt)
                        .append(", isIncrementalOnSynced=").append(this.isIncrementalOnSynced)
                        .append(", syncedBase=").append(this.syncedBase)
                        .append(", earliestIntervalStartMs=").append(this.earliestIntervalStartMs)
                        .append(", timeBounds=").append(AudienceLabels.toLabel(this.timeBounds)));
    }
}
