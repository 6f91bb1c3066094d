/*
 * JSON-backed record: pillText returns the "create_time" string, and getNudgeType reads
 * "nudge_type" as a PillInfo, passing UNSET_OR_UNRECOGNIZED_ENUM_VALUE to getEnumValue as the
 * default.
 */
package app.ui;

import org.json.JSONObject;

public final class NudgeRecord extends JsonBackedModel implements PillSource {
    public NudgeRecord(JSONObject raw) {
        super(raw);
    }

    @Override
    public final String pillText() {
        return getStringValue("create_time");
    }

    @Override
    public final PillInfo getNudgeType() {
        return (PillInfo) getEnumValue("nudge_type", PillInfo.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }
}
