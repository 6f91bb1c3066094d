/*
 * Logs one on-reach metric evaluation: the metric name and its value in seconds, a trace id, when
 * and by whom it was computed, a date string, a config revision, the earliest interval start, a
 * continuous session id, and an optional earlier log it was computed incrementally against. Its
 * equals, hashCode and toString cover all ten fields and handle the nested log like any other
 * field.
 */
package app.ui;

public final class OnReachMetricLog {
    /**
     * Refers to another log of this same class, so logs can form a chain; equality, hashing and
     * printing all reach it last, after every other field.
     */
    public OnReachMetricLog incrementalAgainst;
    public Long earliestIntervalStartMs;
    public String metricName;
    public long valueSeconds;
    public String metricTraceId;
    public long computedAtMs;
    public String computedBy;
    public String date;
    public String metricConfigRevision;
    public String continuousSessionId;

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof OnReachMetricLog)) return false;

        OnReachMetricLog evaluationResult = (OnReachMetricLog) o;

        // The name and value are checked first, so a differing name or value returns before any
        // other field is looked at; earliestIntervalStartMs and incrementalAgainst, though
        // declared first, are compared near the end.
        if (!Preconditions.areEqual(this.metricName, evaluationResult.metricName)) return false;
        if (this.valueSeconds != evaluationResult.valueSeconds) return false;
        if (!Preconditions.areEqual(this.metricTraceId, evaluationResult.metricTraceId)
                || this.computedAtMs != evaluationResult.computedAtMs
                || !Preconditions.areEqual(this.computedBy, evaluationResult.computedBy)
                || !Preconditions.areEqual(this.date, evaluationResult.date)
                || !Preconditions.areEqual(this.metricConfigRevision, evaluationResult.metricConfigRevision)
                || !Preconditions.areEqual(this.earliestIntervalStartMs, evaluationResult.earliestIntervalStartMs)
                || !Preconditions.areEqual(this.continuousSessionId, evaluationResult.continuousSessionId)
                || !Preconditions.areEqual(this.incrementalAgainst, evaluationResult.incrementalAgainst)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = DataClassSupport.startHash(this.metricName);
        // The two long fields are folded with mixLongHash, and the later fields join in a chain
        // that multiplies by 31 at each step, in the same order as equals.
        result = DataClassUtils.mixLongHash(this.valueSeconds, result);
        result = ChangeTracker.addStringHash(this.metricTraceId, result);
        result = DataClassUtils.mixLongHash(this.computedAtMs, result);
        return ((((ChangeTracker.addStringHash(this.computedBy, result) + ChangeTracker.hashStringOrZero(this.date)) * 31
                + ChangeTracker.hashStringOrZero(this.metricConfigRevision)) * 31
                + ChangeTracker.hashObjectOrZero(this.earliestIntervalStartMs)) * 31
                + ChangeTracker.hashStringOrZero(this.continuousSessionId)) * 31
                + ChangeTracker.hashNullableObject(this.incrementalAgainst);
    }

    @Override
    public final String toString() {
        // The label begins with ScreenTimeOnReachMetricLog, and incrementalAgainst is appended
        // last by the finishing helper, after continuousSessionId.
        return ChangeTracker.finishToStringWithObject(this.incrementalAgainst, ", incrementalAgainst=",
                DataClassSupport.beginToString("ScreenTimeOnReachMetricLog(metricName=", this.metricName)
                        .append(", valueSeconds=").append(this.valueSeconds)
                        .append(", metricTraceId=").append(this.metricTraceId)
                        .append(", computedAtMs=").append(this.computedAtMs)
                        .append(", computedBy=").append(this.computedBy)
                        .append(", date=").append(this.date)
                        .append(", metricConfigRevision=").append(this.metricConfigRevision)
                        .append(", earliestIntervalStartMs=").append(this.earliestIntervalStartMs)
                        .append(", continuousSessionId=").append(this.continuousSessionId));
    }
}
