/*
 * Sends one verification event with form context, prompt context and the skip reason for the given
 * code.
 */
package app.ui;

public abstract class VerificationLogger {
    public static final void logVerification(FormContext formContext, InspectorState m, Integer integer) {
        Preconditions.requireNonNullArgument(formContext);
        Integer integer2 = Constants2.INT_1;
        AutofillEvent event = EventBuilder3.buildEvent(m, integer2, Constants2.INT_10, integer2, Constants2.INT_23);
        ContextFieldsBuilder.addContextFields(formContext, m, event);
        PromptContextLogger.addPromptContext(formContext, m, event);
        // SkipReasonNames turns the code into a name, which is stored under the key at table index
        // 291.
        event.putParam(StringTable4.lookupString(291), SkipReasonNames.getSkipReason(integer));
        InspectorState.send(m, event);
    }
}
