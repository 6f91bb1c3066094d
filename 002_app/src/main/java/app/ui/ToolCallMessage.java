/*
 * JSON-backed view that exposes a tool call's id as getFirst and the tool name as its own getter.
 */
package app.ui;

import org.json.JSONObject;

public final class ToolCallMessage extends JsonBackedModel implements PairHolder5 {
    public ToolCallMessage(JSONObject json) {
        super(ValueChecks.requireNonNull(json));
    }

    @Override public String getFirst() { return getString("tool_call_id"); }
    @Override public String getToolName() { return getString("tool_name"); }
}
