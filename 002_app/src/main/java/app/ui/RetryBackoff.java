/*
 * Holds one backoff state and turns it into a result when acquired. acquire and reset share the
 * object's monitor and both put the idle singleton back; acquire reports idle, cancelled, or the
 * time elapsed since a delayed state started, while reset cancels any pending job and records a
 * discarded non-idle state in resetReason. Within this class the state field is only ever set to
 * the idle singleton.
 */
package app.ui;

import dalvik.annotation.optimization.NeverInline;

import kotlin.jvm.functions.Function0;

public final class RetryBackoff {
    /**
     * Read only for delayed states; its value minus startTimestamp is the elapsed time.
     */
    public final Function0 clock = new DefaultClock2(55);
    public long lastFailureTime;
    public BackoffState state = IdleBackoffState.INSTANCE;
    public String resetReason = "none";

    @NeverInline
    public RetryBackoff() {
    }

    public final BackoffResult acquire() {
        BackoffResult timedValue;
        synchronized (this) {
            BackoffState backoffState = this.state;
            // The state is consumed by every call, including the failing one.
            this.state = IdleBackoffState.INSTANCE;
            if (backoffState.equals(IdleBackoffState.INSTANCE)) {
                timedValue = IdleResult.INSTANCE;
            } else {
                // A cancelable state cancels its job, when one exists, before reporting
                // CancelledResult.
                if (backoffState instanceof CancelableBackoffState) {
                    Cancellable7 cancellable7 = ((CancelableBackoffState) backoffState).job;
                    if (cancellable7 != null) {
                        cancellable7.cancel(null);
                    }
                    timedValue = CancelledResult.INSTANCE;
                } else {
                    if (!(backoffState instanceof DelayedBackoffState)) {
                        throw new IllegalStateError(0);
                    }
                    long jLongValue = ((Number) this.clock.invoke()).longValue();
                    DelayedBackoffState delayedBackoffState = (DelayedBackoffState) backoffState;
                    // Elapsed time below the threshold yields a result carrying the state's time
                    // source, otherwise a plain timed value. Example: start 1000, clock 1300,
                    // threshold 500 gives 300, under 500, so the source is attached; at clock 1600
                    // the 600 gets none.
                    long j = jLongValue - delayedBackoffState.startTimestamp;
                    if (j < delayedBackoffState.thresholdMs) {
                        TimeSource timeSource = delayedBackoffState.source;
                        Preconditions.requireNonNull(timeSource);
                        TimedValueWithSource timedValueWithSource = new TimedValueWithSource();
                        timedValueWithSource.timestamp = j;
                        timedValueWithSource.source = timeSource;
                        timedValue = timedValueWithSource;
                    } else {
                        TimedValue plainTimedValue = new TimedValue();
                        plainTimedValue.timestamp = j;
                        timedValue = plainTimedValue;
                    }
                }
            }
        }
        return timedValue;
    }

    public final synchronized void reset() {
        BackoffState backoffState = this.state;
        if (backoffState instanceof CancelableBackoffState) {
            Cancellable7 cancellable7 = ((CancelableBackoffState) backoffState).job;
            if (cancellable7 != null) {
                cancellable7.cancel(null);
            }
        }
        // resetReason changes only when a non-idle state is discarded; resetting an idle backoff
        // keeps the previous reason.
        if (!this.state.equals(IdleBackoffState.INSTANCE)) {
            this.resetReason = "discarded";
        }
        this.state = IdleBackoffState.INSTANCE;
    }
}
