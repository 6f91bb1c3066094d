/*
 * Wraps another sink and forwards every call to it unchanged, except getSessionId, which returns
 * the name given at construction. Reference arguments go through Preconditions checks before each
 * forward.
 */
package app.ui;

public final class NamedMetricsSink implements MoqClient {
    public final MoqClient delegate;
    public final String name;

    @Override
    public final void onCounter(long name, long value, Integer reason) {
        // Counter and sample calls check only reason, because name and value are primitives.
        Preconditions.requireNonNullArg(reason);
        this.delegate.onCounter(name, value, reason);
    }

    @Override
    public final void onEvent(TaggedEvent event, Integer reason) {
        Preconditions.requireNonNull(event);
        Preconditions.requireNonNullValue(reason);
        this.delegate.onEvent(event, reason);
    }

    @Override
    public final void onBatch(BatchWrapper wrapper, Integer reason) {
        Preconditions.requireNonNull(wrapper);
        Preconditions.requireNonNullValue(reason);
        this.delegate.onBatch(wrapper, reason);
    }

    @Override
    public final void onSample(long name, long value, Integer reason) {
        Preconditions.requireNonNullArg(reason);
        this.delegate.onSample(name, value, reason);
    }

    public NamedMetricsSink(MoqClient delegate, String name) {
        // Only the name is checked; the delegate is stored as given.
        Preconditions.requireNonNullValue(name);
        this.delegate = delegate;
        this.name = name;
    }

    @Override
    public final boolean isEnabled() {
        // isEnabled, flush and the time getters defer to the delegate, unlike sinks that return
        // fixed values.
        return this.delegate.isEnabled();
    }

    @Override
    public final void onError(Throwable throwable) {
        Preconditions.requireNonNull(throwable);
        this.delegate.onError(throwable);
    }

    @Override
    public final Long getEndTime() {
        return this.delegate.getEndTime();
    }

    @Override
    public final void onAnnotation(TaggedTime annotation) {
        Preconditions.requireNonNull(annotation);
        this.delegate.onAnnotation(annotation);
    }

    @Override
    public final Long getStartTime() {
        return this.delegate.getStartTime();
    }

    @Override
    public final void flush() {
        this.delegate.flush();
    }

    /**
     * The delegate's own session id is never consulted.
     */
    @Override
    public final String getSessionId() {
        return this.name;
    }

    @Override
    public final void close() {
        this.delegate.close();
    }

    @Override
    public final void onMetric(TaggedMetric metric, Integer reason) {
        Preconditions.requireNonNull(metric);
        Preconditions.requireNonNullValue(reason);
        this.delegate.onMetric(metric, reason);
    }
}
