/*
 * Sends one network-failure event with the current network type and the reason taken from the
 * given PromptReason.
 */
package app.ui;

public abstract class NetworkFailureLogger {
    public static final void logNetworkFailure(PromptReason reason, InspectorState m) {
        Integer zero = Constants2.INT_0;
        Integer num = Constants2.INT_12;
        AutofillEvent event = InspectorState.createRequest(m, zero, Constants2.INT_24, zero, num);
        event.putParam("network_type", InspectorState.getNetworkType(m));
        InspectorState.addParamsAndSend(m, event, "fail_reason", reason.reason);
    }
}
