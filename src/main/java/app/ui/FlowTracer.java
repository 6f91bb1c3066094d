package app.ui;

import java.util.Map;

/**
 * Traces a flow under a long id obtained from an int via flowIdFor; the flow is then started,
 * marked at points, annotated and ended on success.
 */
public interface FlowTracer {
    long flowIdFor(int flowId);
    void flowStart(long traceId);
    void flowPoint(String event, Map attributes, long traceId);
    void flowAnnotate(long traceId, Map attributes);
    void flowEndSuccess(long traceId);
}
