/*
 * On a failed sync, logs an event that carries the session id, the error description and a latency
 * in milliseconds derived from startNanos under pfr_sync_latency_ms.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Logs the PFR sync latency together with the error description when the sync fails.
 */
public final class PfrSyncLatencyCallback implements ErrorHandler3 {
    public final AtomicReference reference;
    public final NetworkConfig context;
    /**
     * Nanosecond timestamp that the latency is measured from.
     */
    public final long startNanos;

    public PfrSyncLatencyCallback(final NetworkConfig context, final AtomicReference reference, final long startNanos) {
        super();
        this.reference = reference;
        this.context = context;
        this.startNanos = startNanos;
    }

    @Override
    public final void onFailure(final Throwable t) {
        Preconditions.requireNonNull(t);
        final NetworkConfig context = this.context;
        final PaymentLogger logger = context.logger;
        final String sessionId = context.sessionId;
        final long start = this.startNanos;
        // The latency is computed at failure time from startNanos and converted to milliseconds.
        final long latencyMs = DurationConstants.toMillis(TimeoutHelper.toDeadlineNanos(start));
        // The config must provide both a logger and a session id; both are checked before the
        // event is built.
        Preconditions.requireNonNull(logger);
        Preconditions.requireNonNullValue(sessionId);
        final Integer eventSource = Constants2.EVENT_SOURCE;
        final Integer entryPoint = Constants2.ENTRY_POINT;
        final Integer eventType = Constants2.EVENT_TYPE;
        final Integer module = Constants2.MODULE;
        final AutofillEvent autofillEvent = new AutofillEvent(entryPoint, module, eventType, eventSource, sessionId);
        autofillEvent.putParam("error_description", Suppressor.describe(t));
        // The latency is attached as the last parameter when the event is logged.
        AutofillEvent.logWithParam(autofillEvent, logger, "pfr_sync_latency_ms", String.valueOf(latencyMs));
    }
}
