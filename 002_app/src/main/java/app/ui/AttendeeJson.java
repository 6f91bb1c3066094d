/*
 * Attendee model over a JSONObject; each getVideoInfo call wraps that same JSON in a new
 * VideoInfoImpl.
 */
package app.ui;

import org.json.JSONObject;

public final class AttendeeJson extends JsonBackedModel implements VideoHost {
    public AttendeeJson(JSONObject json) {
        super(json);
    }

    @Override
    public final VideoInfo getVideoInfo() {
        JSONObject json = this.json;
        return new VideoInfoImpl(json);
    }
}
