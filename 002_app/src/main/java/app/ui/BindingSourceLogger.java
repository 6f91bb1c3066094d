/*
 * Sends one event that says whether a credential was bound silently or through unbound usage.
 */
package app.ui;

public abstract class BindingSourceLogger {
    public static final void logBindingSource(InspectorState m, Integer integer, String str) {
        Integer integer2 = Constants2.INT_56;
        Integer integer3 = Constants2.INT_14;
        Integer integer4 = Constants2.INT_0;
        AutofillEvent event = EventBuilder3.buildEvent(m, integer2, integer3, integer4, integer4);
        event.putParam("credential_id", str);
        // A nonzero code logs "unbound_usage" and zero logs "silent_binding". A null code throws
        // on intValue.
        InspectorState.addParamsAndSend(m, event, "binding_source", integer.intValue() != 0 ? "unbound_usage" : "silent_binding");
    }
}
