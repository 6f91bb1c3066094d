/*
 * Read-only view over a JSON object that exposes the fields of a prompt action through the
 * interface. Enum getters pass an unset-or-unrecognized value as their default. The two nested
 * objects come back as new wrappers over their JSON, or null when absent.
 */
package app.ui;

import org.json.JSONObject;

public final class PromptAction extends JsonBackedModel implements MediaOwnerInterface {
    public PromptAction(JSONObject json) {
        super(ValueChecks.requireNonNull(json));
    }

    @Override public String getLabel() { return getString("label"); }
    /**
     * Unlike label and the tool fields, prompt is read with the variant that allows a null result.
     */
    @Override public String getPrompt() { return getStringOrNull("prompt"); }
    @Override public ActionKind getKind() { return (ActionKind) getEnum("kind", ActionKind.UNSET_OR_UNRECOGNIZED_ENUM_VALUE); }
    @Override public String getToolCallId() { return getString("tool_call_id"); }
    @Override public String getToolName() { return getString("tool_name"); }
    @Override public AnalyticsAction getAnalyticsAction() { return (AnalyticsAction) getEnum("analytics_action", AnalyticsAction.UNSET_OR_UNRECOGNIZED_ENUM_VALUE); }
    /**
     * state is read through getEnumValue, whereas kind and analytics action use getEnum.
     */
    @Override public ActionState getState() { return (ActionState) getEnumValue("state", ActionState.UNSET_OR_UNRECOGNIZED_ENUM_VALUE); }
    @Override public LoggingContext getLoggingContext() {
        JsonBackedModel value = getModel(LoggingContextModel.class, "logging_context");
        // The nested model's JSON is wrapped in a new logging-context object on every call; a
        // missing key gives null.
        return value != null ? new JsonLoggingContext(value.json) : null;
    }
    @Override public LabelHost getToast() {
        JsonBackedModel value = getModel(ToastModel.class, "toast");
        return value != null ? new JsonToast(value.json) : null;
    }
}
