/*
 * Wraps a non-null JSON object and exposes it as media only when its type id matches one fixed
 * value.
 */
package app.ui;

import org.json.JSONObject;

public final class MediaJsonWrapper extends JsonBackedModel implements StreamHost {
    public MediaJsonWrapper(JSONObject json) {
        super(NullChecks.requireNonNull(json));
    }

    @Override
    public final MediaModel asMedia() {
        // Any other type id gives null instead of a MediaJsonModel.
        if (JsonBackedModel.getTypeId(this) != 616112954) {
            return null;
        }
        return new MediaJsonModel(this.json);
    }
}
