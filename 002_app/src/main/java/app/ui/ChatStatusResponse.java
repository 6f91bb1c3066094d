/*
 * Reads chat status values from a wrapped, non-null JSON object: status text under a key taken
 * from the string index, a muted flag, and author name and subtitle through shared static helpers.
 */
package app.ui;

import org.json.JSONObject;

public final class ChatStatusResponse extends JsonBackedModel implements ChatStatus {
    public ChatStatusResponse(JSONObject jSONObject) {
        super(Preconditions.requireNonNull(jSONObject));
    }

    @Override
    public final String getStatusText() {
        return getString(StringIndex.lookupString(250));
    }

    @Override
    public final String getAuthorName() {
        return JsonBackedModel.authorNameOf(this);
    }

    @Override
    public final String getSubtitle() {
        return JsonBackedModel.subtitleOf(this);
    }

    @Override
    public final boolean isMuted() {
        return getBoolean("is_muted_now");
    }
}
