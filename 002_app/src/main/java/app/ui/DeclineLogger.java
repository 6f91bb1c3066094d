/*
 * Sends one event recording a decline, with form context, prompt context details, form detection
 * and the decline method.
 */
package app.ui;

public abstract class DeclineLogger {
    public static final void logDecline(FormContext formContext, InspectorState m, Integer num) {
        Preconditions.requireNonNullArgument(formContext);
        Integer eventType = Constants2.INT_34;
        Integer flow = Constants2.INT_11;
        Integer stage = Constants2.INT_1;
        Integer step = Constants2.INT_23;
        AutofillEvent event = EventBuilder3.buildEvent(m, eventType, flow, stage, step);
        ContextFieldsBuilder.addContextFields(formContext, m, event);
        PromptContextLogger.addPromptContextDetails(formContext, m, event, null);
        FormDetectionLogger.addFormDetection(formContext, event);
        // The decline code is turned into a name by DeclineMethodNames before it is logged.
        event.putParam("decline_method", DeclineMethodNames.getName(num));
        InspectorState.send(m, event);
    }
}
