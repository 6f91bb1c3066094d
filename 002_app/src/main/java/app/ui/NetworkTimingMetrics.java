/*
 * Mutable holder of per-request timing values whose fields are named in milliseconds; the fields
 * are written directly and the TimingMetrics getters return them unchanged. extraTimings has no
 * getter in this class.
 */
package app.ui;

public final class NetworkTimingMetrics implements TimingMetrics {
    public long queueDurationMs;
    public long fetchDurationMs;
    public long decodeDurationMs;
    public long transformDurationMs;
    public long encodeDurationMs;
    public long totalDurationMs;
    public long startTimeMs;
    public ThemeTokensA extraTimings;

    @Override
    public final long getQueueDurationMs() {
        return this.queueDurationMs;
    }

    @Override
    public final long getFetchDurationMs() {
        return this.fetchDurationMs;
    }

    @Override
    public final long getDecodeDurationMs() {
        return this.decodeDurationMs;
    }

    @Override
    public final long getTransformDurationMs() {
        return this.transformDurationMs;
    }

    @Override
    public final long getEncodeDurationMs() {
        return this.encodeDurationMs;
    }

    @Override
    public final long getTotalDurationMs() {
        return this.totalDurationMs;
    }

    @Override
    public final long getStartTimeMs() {
        return this.startTimeMs;
    }
}
