/*
 * Builds and sends one analytics event for a failed bind. It starts from the base event, then adds
 * form context, prompt fields and form detection, then any failure details that were given.
 */
package app.ui;

import java.util.AbstractMap;

public abstract class BindFailureLogger {
    public static final void logBindFailure(PaymentPromptType promptType, InspectorState m, Integer num, Integer num2, String str) {
        Integer zero = Constants2.INT_0;
        AutofillEvent event = EventBuilder3.buildEvent(m, zero, Constants2.INT_76, zero, Constants2.INT_12);
        FormContext formContext = m.getSessionState().formContextHolder.formContext;
        ContextFieldsBuilder.addContextFields(formContext, m, event);
        // The prompt model is built from the prompt type with a null second argument. Passing
        // false logs is_garvoria_screen as "false", and the null code logs verification_type as
        // null.
        PromptLogger.addPromptFields(PromptModelFactory.create(promptType, null, Constants2.INT_1, zero), event, false, null);
        FormDetectionLogger.addFormDetection(formContext, event);
        // Each detail goes in only when its argument is non-null, so missing details are left out
        // of the params rather than stored as null.
        AbstractMap newLinkedHashMap = CollectionUtils4.newLinkedHashMap();
        if (str != null) {
            newLinkedHashMap.put("error_description", str);
        }
        if (num != null) {
            newLinkedHashMap.put("fail_reason", FailReasonNames.getName(num));
        }
        if (num2 != null) {
            newLinkedHashMap.put("fail_description", FailDescriptionNames.getName(num2));
        }
        event.putAllParams(newLinkedHashMap);
        InspectorState.send(m, event);
    }
}
