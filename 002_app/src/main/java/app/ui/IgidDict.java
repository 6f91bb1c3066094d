/*
 * Exposes the single igid field of a JSON object; it is used where a message is referred to only
 * by that id.
 */
package app.ui;

import org.json.JSONObject;

public final class IgidDict extends JsonBackedModel implements IgidIntf
{

    public final String getIgid()
    {
        return getOptionalString("igid");
    }

    public IgidDict(JSONObject jsonobject)
    {
        super((JSONObject)NullChecks.requireNonNull(jsonobject));
    }
}
