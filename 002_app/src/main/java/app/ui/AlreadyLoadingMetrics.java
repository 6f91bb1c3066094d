/*
 * Packs four loading-state values, captured at construction, into a new metrics map each time it
 * is called, so the map is built only if a caller runs the Callable.
 */
package app.ui;

import java.util.AbstractMap;
import java.util.concurrent.Callable;

public final class AlreadyLoadingMetrics implements Callable {
    public final boolean alreadyLoading;
    public final String reason;
    public final long sinceLastScheduledMs;
    public final long sinceLastUnscheduledMs;

    public AlreadyLoadingMetrics(long sinceLastScheduledMs, String reason, boolean alreadyLoading, long sinceLastUnscheduledMs) {
        this.alreadyLoading = alreadyLoading;
        this.reason = reason;
        this.sinceLastScheduledMs = sinceLastScheduledMs;
        this.sinceLastUnscheduledMs = sinceLastUnscheduledMs;
    }

    /**
     * The boolean and the two long values go through typed put helpers, while the reason string is
     * stored with a plain put; a new map is returned on every call.
     */
    @Override
    public Object call() {
        AbstractMap metrics = ModelHelpers.newHashMap();
        MapUtils.putBoolean("already_loading", metrics, alreadyLoading);
        metrics.put("reason", reason);
        ModelHelpers.putLong("since_last_scheduled_ms", metrics, sinceLastScheduledMs);
        ModelHelpers.putLong("since_last_unscheduled_ms", metrics, sinceLastUnscheduledMs);
        return metrics;
    }
}
