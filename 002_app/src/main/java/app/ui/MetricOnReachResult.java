/*
 * Records one on-reach outcome for a metric: its kind, the metric's value and threshold in
 * milliseconds, the trigger's name and reason, a callback trace id, when the threshold was
 * reached, a time epoch id and an edge time. equals, hashCode and toString cover all ten fields,
 * so results are compared, hashed and logged by value.
 */
package app.ui;

public final class MetricOnReachResult {
    public OnReachKind kind;
    public String metricName;
    public long metricValueMs;
    public long thresholdMs;
    public String onReachCallbackTraceId;
    public String triggerName;
    public Integer triggerReason;
    /**
     * These boxed fields are never unboxed in this class, so null is a value they may hold.
     */
    public Long reachedAtMonotimeMs;
    public String timeEpochId;
    public Long triggeredEdgeMs;

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MetricOnReachResult)) return false;

        MetricOnReachResult metricOnTriggerResult = (MetricOnReachResult) o;

        if (!Preconditions.areEqual(this.kind, metricOnTriggerResult.kind)
                || !Preconditions.areEqual(this.metricName, metricOnTriggerResult.metricName)) {
            return false;
        }
        if (this.metricValueMs != metricOnTriggerResult.metricValueMs) return false;
        if (this.thresholdMs != metricOnTriggerResult.thresholdMs) return false;
        // triggerName is checked before onReachCallbackTraceId, the reverse of their declaration
        // order; hashCode follows the same order.
        if (!Preconditions.areEqual(this.triggerName, metricOnTriggerResult.triggerName)
                || !Preconditions.areEqual(this.onReachCallbackTraceId, metricOnTriggerResult.onReachCallbackTraceId)
                || !Preconditions.areEqual(this.triggerReason, metricOnTriggerResult.triggerReason)
                || !Preconditions.areEqual(this.reachedAtMonotimeMs, metricOnTriggerResult.reachedAtMonotimeMs)
                || !Preconditions.areEqual(this.timeEpochId, metricOnTriggerResult.timeEpochId)
                || !Preconditions.areEqual(this.triggeredEdgeMs, metricOnTriggerResult.triggeredEdgeMs)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = DataClassSupport.startObjectHash(this.kind);
        result = ChangeTracker.addStringHash(this.metricName, result);
        result = DataClassUtils.mixLongHash(this.metricValueMs, result);
        // thresholdMs is mixed in first, then triggerName's hash is added and the sum multiplied
        // by 31 before the trace id joins.
        result = (DataClassUtils.mixLongHash(this.thresholdMs, result)
                + ChangeTracker.hashStringOrZero(this.triggerName)) * 31;
        result = ChangeTracker.addStringHash(this.onReachCallbackTraceId, result);
        Integer reason = this.triggerReason;
        // The reason code and its name from ReasonNames2 both go into combineHash together with
        // the running result.
        return ((ParcelNumberReader.combineHash(reason, ReasonNames2.getReasonName(reason), result)
                + ChangeTracker.hashObjectOrZero(this.reachedAtMonotimeMs)) * 31
                + ChangeTracker.hashStringOrZero(this.timeEpochId)) * 31
                + ChangeTracker.hashNullableObject(this.triggeredEdgeMs);
    }

    @Override
    public final String toString() {
        // triggerReason prints as its name from ReasonNames2, or as the literal text null when
        // unset, so the name lookup is not called with null here; triggeredEdgeMs is appended last
        // by the finishing helper.
        return ChangeTracker.finishToStringWithObject(this.triggeredEdgeMs, ", triggeredEdgeMs=",
                DataClassSupport.beginToStringWithObject(this.kind, "ScreenTimeMetricOnReachResult(kind=")
                        .append(", metricName=").append(this.metricName)
                        .append(", metricValueMs=").append(this.metricValueMs)
                        .append(", thresholdMs=").append(this.thresholdMs)
                        .append(StringLookup.getString(2)).append(this.triggerName)
                        .append(", onReachCallbackTraceId=").append(this.onReachCallbackTraceId)
                        .append(", triggerReason=")
                        .append(this.triggerReason != null ? ReasonNames2.getReasonName(this.triggerReason) : "null")
                        .append(", reachedAtMonotimeMs=").append(this.reachedAtMonotimeMs)
                        .append(", timeEpochId=").append(this.timeEpochId));
    }
}
