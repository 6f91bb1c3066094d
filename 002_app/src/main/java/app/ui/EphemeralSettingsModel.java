/*
 * Exposes thread timing and mode settings stored in a JSON object, with each getter reading
 * exactly one key. Integer keys go through the static readInt helper, and the rest use the
 * inherited instance readers.
 */
package app.ui;

import org.json.JSONObject;

public final class EphemeralSettingsModel extends JsonBackedModel implements ThreadMetadataInterface {
    public EphemeralSettingsModel(JSONObject jSONObject) {
        super(jSONObject);
        Preconditions.requireNonNull(jSONObject);
    }

    @Override
    public final int getE2eeAttributionTimestampMs() {
        return JsonBackedModel.readInt(this, "e2ee_attribution_timestamp_ms");
    }

    @Override
    public final ActionLogType getLastSetActionLogType() {
        // Passes UNSET_OR_UNRECOGNIZED_ENUM_VALUE as the fallback value for readEnum.
        return (ActionLogType) readEnum("last_set_action_log_type", ActionLogType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public final String getLastSetActorId() {
        return readString("last_set_actor_id");
    }

    @Override
    public final String getLastSetTimestampMs() {
        // Returned as a string, unlike e2ee_attribution_timestamp_ms, which is read as an int.
        return readString("last_set_timestamp_ms");
    }

    @Override
    public final int getLastSetTtlSec() {
        return JsonBackedModel.readInt(this, "last_set_ttl_sec");
    }

    @Override
    public final int getLastSetViewTtlSec() {
        return JsonBackedModel.readInt(this, "last_set_view_ttl_sec");
    }

    @Override
    public final boolean isModeEnabled() {
        return readBoolean("mode");
    }

    @Override
    public final int getTtlSec() {
        return JsonBackedModel.readInt(this, "ttl_sec");
    }

    @Override
    public final int getViewTtlSec() {
        return JsonBackedModel.readInt(this, "view_ttl_sec");
    }
}
