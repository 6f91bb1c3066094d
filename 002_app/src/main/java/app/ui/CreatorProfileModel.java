/*
 * JSON-backed model that reads a creator profile picture URL and a pause timestamp from the
 * wrapped JSONObject; the constructor rejects null before passing it to the superclass.
 */
package app.ui;

import org.json.JSONObject;

public final class CreatorProfileModel extends JsonBackedModel implements TypedCountHolderB {
    @Override
    public String getCreatorProfilePictureUrl() {
        return getStringField("ig_creator_profile_picture_url");
    }

    @Override
    public int getPauseUnixTimestamp() {
        return JsonBackedModel.getIntField(this, "pause_unix_timestamp");
    }

    public CreatorProfileModel(JSONObject jSONObject) {
        Preconditions.requireNonNull(jSONObject);
        super(jSONObject);
    }
}
