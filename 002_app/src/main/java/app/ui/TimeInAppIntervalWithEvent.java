/*
 * Holds the start and end wall-clock time, uptime and event values of an interval, and serializes
 * them to a JSONObject keyed by field name.
 */
package app.ui;

import org.json.JSONException;
import org.json.JSONObject;

public final class TimeInAppIntervalWithEvent {
    public long endEvent;
    public long endUptime;
    public long endWalltime;
    public long startEvent;
    public long startUptime;
    public long startWalltime;

    public final JSONObject toJson() {
        JSONObject jsonObject = BundleUtils2.newJsonObject();
        // A JSONException from put is logged rather than thrown, and the object built so far is
        // still returned, so callers may get fewer than six keys.
        try {
            jsonObject.put("startWalltime", this.startWalltime);
            jsonObject.put("startUptime", this.startUptime);
            jsonObject.put("endWalltime", this.endWalltime);
            jsonObject.put("endUptime", this.endUptime);
            jsonObject.put("startEvent", this.startEvent);
            jsonObject.put("endEvent", this.endEvent);
        } catch (JSONException e) {
            Logger7.error("TimeInAppIntervalWithEvent", "Unable to create json", e);
        }
        return jsonObject;
    }
}
