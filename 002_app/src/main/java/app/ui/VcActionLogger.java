/*
 * Sends one card-action event with the action, the mode, the initial mode from the composer state
 * and the network params.
 */
package app.ui;

public abstract class VcActionLogger {
    public static final void logVcAction(InspectorState m, Boolean bool, Boolean bool2, Integer num, Integer num2, String str, String str2) {
        Preconditions.requireNonNullValue(m);
        Integer kind = Constants2.INT_1;
        Integer step = Constants2.INT_23;
        AutofillEvent event = EventBuilder3.buildEvent(m, kind, num, kind, step);
        String str3 = "select_card";
        // Code 0 logs accept, 1 logs decline and any other code logs select_card. num serves as
        // the flow code.
        event.putParam("vc_action", num2.intValue() != 0 ? num2.intValue() != 1 ? str3 : "decline" : "accept");
        event.putParam("vc_mode", str);
        event.putParam("initial_mode", m.composerState.modeState.initialMode);
        NetworkParamsLogger.addNetworkParams(event, bool, bool2, str2);
        InspectorState.sendWithUpdate(m, event);
    }
}
