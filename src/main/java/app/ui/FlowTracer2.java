/*
 * Traces flows by a long instance id. getInstanceIdWithString returns such an id from an int and a
 * string, and the other calls take the id to start, mark, annotate or end a flow. A flow ends by
 * success, cancel or failure, and the two endFail overloads differ only by an extra description.
 */
package app.ui;

public interface FlowTracer2 {
    void annotate(long instanceId, String point, String key, String value);

    void endCancel(long instanceId, String tag);

    void endFail(long instanceId, String tag, int errorCode, String errorMessage);

    void endFail(long instanceId, String tag, int errorCode, String errorMessage, String description);

    void endSuccess(long instanceId, String tag);

    void markPoint(long instanceId, int pointId, String pointName);

    long getInstanceIdWithString(int flowName, String key);

    void startWithFlowInstanceId(long instanceId, String name, String source, String trigger, String component, String module, String surface, String extra);
}
