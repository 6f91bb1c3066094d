/*
 * Holds one entry of a message's edit history: the body text and a millisecond timestamp, both
 * read as strings.
 */
package app.ui;

import org.json.JSONObject;

public final class MessageEdit extends JsonBackedModel implements MessageEditIntf
{

    public final String getBody()
    {
        return getString("body");
    }

    public final String getTimestampMs()
    {
        return getString("timestamp_ms");
    }

    public MessageEdit(JSONObject jsonobject)
    {
        super((JSONObject)NullChecks.requireNonNull(jsonobject));
    }
}
