/*
 * Holds back a delegate sink until it sees a batch of size zero, then forwards everything. The
 * state goes from INITIAL to ACTIVE or WAITING on the first batch, and from WAITING to ACTIVE on a
 * zero-size batch; nothing moves it back. Counters, samples, events and metrics are dropped unless
 * the state is ACTIVE. Errors, close and the time getters always pass through without locking.
 */
package app.ui;

public final class GatedMetricsSink implements MoqClient {
    /**
     * Compared by reference with the Constants2 values; only onBatch changes it.
     */
    public Integer state;
    public MoqClient delegate;

    @Override
    public final synchronized void onCounter(long name, long value, Integer reason) {
        Preconditions.requireNonNullArg(reason);
        if (this.state == Constants2.ACTIVE) {
            this.delegate.onCounter(name, value, reason);
        }
    }

    @Override
    public final synchronized void onSample(long name, long value, Integer reason) {
        Preconditions.requireNonNullArg(reason);
        if (this.state == Constants2.ACTIVE) {
            this.delegate.onSample(name, value, reason);
        }
    }

    @Override
    public final synchronized void onEvent(TaggedEvent event, Integer reason) {
        Preconditions.requireNonNull(event);
        Preconditions.requireNonNullValue(reason);
        if (this.state == Constants2.ACTIVE) {
            this.delegate.onEvent(event, reason);
        }
    }

    @Override
    public final void onAnnotation(TaggedTime annotation) {
    }

    @Override
    public final synchronized void onBatch(BatchWrapper wrapper, Integer reason) {
        Preconditions.requireNonNull(wrapper);
        Preconditions.requireNonNullValue(reason);
        // Forwarding starts with the first batch whose size is zero; earlier batches are released.
        long size = wrapper.content.header.size;
        Integer newState = this.state;
        if (newState == Constants2.INITIAL) {
            // Example: batch sizes 5, 3, 0, 7 move the state from INITIAL to WAITING, keep it
            // WAITING, then make it ACTIVE; the first two batches are released and the last two
            // forwarded.
            newState = size == 0 ? Constants2.ACTIVE : Constants2.WAITING;
            this.state = newState;
        } else if (newState == Constants2.WAITING && size == 0) {
            newState = Constants2.ACTIVE;
            this.state = newState;
        }
        if (newState == Constants2.ACTIVE) {
            this.delegate.onBatch(wrapper, reason);
        } else {
            // Released batches are not passed on, so the delegate sees no batch from before the
            // gate opened.
            BatchWrapper.release(wrapper);
        }
    }

    @Override
    public final Long getEndTime() {
        return this.delegate.getEndTime();
    }

    @Override
    public final boolean isEnabled() {
        return false;
    }

    @Override
    public final synchronized void onMetric(TaggedMetric metric, Integer reason) {
        Preconditions.requireNonNull(metric);
        Preconditions.requireNonNullValue(reason);
        if (this.state == Constants2.ACTIVE) {
            this.delegate.onMetric(metric, reason);
        }
    }

    @Override
    public final void flush() {
    }

    @Override
    public final String getSessionId() {
        return null;
    }

    @Override
    public final Long getStartTime() {
        return this.delegate.getStartTime();
    }

    @Override
    public final void onError(Throwable throwable) {
        Preconditions.requireNonNull(throwable);
        this.delegate.onError(throwable);
    }

    @Override
    public final void close() {
        this.delegate.close();
    }
}
