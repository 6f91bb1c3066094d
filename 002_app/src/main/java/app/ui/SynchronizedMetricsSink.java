/*
 * Guards a CaptureMetricsSink with its CaptureSession's lock, so metric, counter, event, error,
 * batch and close calls run one at a time with any other code holding that lock. Samples,
 * annotations and flush are dropped here. isEnabled reports false, and the time and session
 * getters return null without touching the sink.
 */
package app.ui;

public final class SynchronizedMetricsSink implements MoqClient {
    public final CaptureSession owner;
    public final CaptureMetricsSink sink;

    @Override
    public final void onMetric(TaggedMetric metric, Integer reason) {
        // Argument checks run before the lock is taken, so a bad argument fails without waiting
        // for the lock.
        Preconditions.requireNonNull(metric);
        Preconditions.requireNonNullValue(reason);
        synchronized (this.owner.lock) {
            this.sink.onMetric(metric, reason);
        }
    }

    @Override
    public final void onCounter(long name, long value, Integer reason) {
        Preconditions.requireNonNullArg(reason);
        synchronized (this.owner.lock) {
            this.sink.onCounter(name, value, reason);
        }
    }

    @Override
    public final void onEvent(TaggedEvent event, Integer reason) {
        Preconditions.requireNonNull(event);
        Preconditions.requireNonNullValue(reason);
        synchronized (this.owner.lock) {
            this.sink.onEvent(event, reason);
        }
    }

    @Override
    public final boolean isEnabled() {
        return false;
    }

    @Override
    public final void flush() {
    }

    @Override
    public final void onAnnotation(TaggedTime annotation) {
    }

    @Override
    public final void onError(Throwable throwable) {
        Preconditions.requireNonNull(throwable);
        synchronized (this.owner.lock) {
            this.sink.onError(throwable);
        }
    }

    @Override
    public final void close() {
        // close holds the same lock, so it cannot overlap a forward that is already running.
        synchronized (this.owner.lock) {
            this.sink.close();
        }
    }

    @Override
    public final Long getEndTime() {
        return null;
    }

    @Override
    public final Long getStartTime() {
        return null;
    }

    @Override
    public final void onSample(long name, long value, Integer reason) {
    }

    public SynchronizedMetricsSink(CaptureMetricsSink sink, CaptureSession owner) {
        this.owner = owner;
        this.sink = sink;
    }

    @Override
    public final String getSessionId() {
        return null;
    }

    @Override
    public final void onBatch(BatchWrapper wrapper, Integer reason) {
        Preconditions.requireNonNull(wrapper);
        Preconditions.requireNonNullValue(reason);
        synchronized (this.owner.lock) {
            this.sink.onBatch(wrapper, reason);
        }
    }
}
