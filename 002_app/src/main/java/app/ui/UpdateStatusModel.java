/*
 * Reads an update status from a JSONObject: an estimated completion time with a presence check, a
 * status enum and an optional update text.
 */
package app.ui;

import org.json.JSONObject;

public final class UpdateStatusModel extends JsonBackedModel implements VideoMeta {
    public UpdateStatusModel(JSONObject jSONObject) {
        super(NullChecks.checkNotNull(jSONObject));
    }

    @Override
    public final int getEstimatedCompletionTime() {
        return JsonBackedModel.getIntValue(this, "estimated_completion_time");
    }

    @Override
    public final VideoKind getStatus() {
        // UNSET_OR_UNRECOGNIZED_ENUM_VALUE is the fallback passed to getEnumValue for the status
        // key.
        return (VideoKind) getEnumValue("status", VideoKind.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public final String getUpdateText() {
        return getNullableString("update_text");
    }

    @Override
    public final boolean hasEstimatedCompletionTime() {
        return JsonBackedModel.hasValue(this, "estimated_completion_time");
    }
}
