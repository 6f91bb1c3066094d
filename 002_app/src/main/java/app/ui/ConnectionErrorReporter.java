/*
 * A deferred action that reports a realtime connection failure to the client's metrics. When
 * invoked, it first records the retry delay if that delay is positive, then logs the failure with
 * the reason, the client's session id and the error details.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConnectionErrorReporter extends BaseLambda implements Function0 {
    public final long retryDelay;
    public final RealtimeClient client;
    public final boolean retrying;
    public final String reason;
    public final ErrorDetails errorDetails;

    public ConnectionErrorReporter(ErrorDetails errorDetails, RealtimeClient client, String reason, long retryDelay, boolean retrying) {
        super(0);
        this.retryDelay = retryDelay;
        this.client = client;
        this.retrying = retrying;
        this.reason = reason;
        this.errorDetails = errorDetails;
    }

    @Override
    public Object invoke() {
        long j = this.retryDelay;
        // Only a positive delay is recorded, together with the retrying flag; zero or negative
        // skips the delay metric.
        if (j > 0) {
            RealtimeClient client = this.client;
            String tag = RealtimeClient.TAG;
            client.metrics.recordDelay(j, this.retrying);
        }
        RealtimeClient client = this.client;
        String tag = RealtimeClient.TAG;
        ConnectionMetrics metrics = client.metrics;
        String reason = this.reason;
        String sessionId = client.sessionId;
        ErrorDetails details = this.errorDetails;
        NullChecks.checkNotNull(reason);
        // Both the reason and the client's session id must be non-null here. Otherwise the check
        // throws before any failure is logged.
        NullChecks.checkNotNullArgument(sessionId);
        ConnectionEventLogger eventLogger = metrics.eventLogger;
        // Timeouts are reported with their own failure type
        ConnectionEventLogger.logFailure(metrics.source, metrics.config, eventLogger, details,
                !reason.equals("handshake_timeout") && !reason.equals("connect_timeout") ? FailureTypes.OTHER : FailureTypes.TIMEOUT, reason, sessionId);
        return Unit.INSTANCE;
    }
}
