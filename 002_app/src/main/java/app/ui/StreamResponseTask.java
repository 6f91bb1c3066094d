/*
 * Handles an HTTP response for a stream transport. If the transport is still open, it notifies the
 * listener, then fails the stream on any code other than 200, or on 200 cancels the timeout and
 * sends the acknowledgement once.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StreamResponseTask implements Function0 {
    public final int responseCode;
    public final java.util.Map responseHeaders;
    public final StreamTransport owner;

    public StreamResponseTask(StreamTransport streamTransport, java.util.Map responseHeaders, int responseCode) {
        this.owner = streamTransport;
        this.responseCode = responseCode;
        this.responseHeaders = responseHeaders;
    }

    @Override
    public Object invoke() {
        StreamTransport transport = this.owner;
        int statusCode = this.responseCode;
        java.util.Map headers = this.responseHeaders;
        // A closed transport ignores the response entirely, including the listener call.
        if (!StreamTransport.isClosed(transport)) {
            transport.listener.onResponse(transport.requestId, statusCode, headers);
            // Only exactly 200 counts as success; any other code, 2xx ones included, fails the
            // stream with RESPONSE_FAILURE.
            if (statusCode != 200) {
                String message = StringUtils2.concat("http response code: ", statusCode);
                StreamTransport.fail(FailureReason.RESPONSE_FAILURE, transport, message, false);
            } else {
                LambdaFactory.cancel(transport.timeout);
                // The ack is sent only from stage ONE and only once, because acked is set before
                // the runnable is queued; a later 200 just cancels the timeout again.
                if (!transport.acked && transport.stage == IntConstants.ONE) {
                    transport.acked = true;
                    transport.stage = IntConstants.TWELVE;
                    transport.eventTrace.addPoint("stream_ack");
                    transport.executor.execute(new StreamAckRunnable(transport, headers));
                }
            }
        }
        return Unit.INSTANCE;
    }
}
