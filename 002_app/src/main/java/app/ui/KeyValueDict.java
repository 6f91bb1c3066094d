/*
 * Reads a key and value pair from a JSON object. Both fields use getString, never the optional
 * variant.
 */
package app.ui;

import org.json.JSONObject;

public final class KeyValueDict extends JsonBackedModel implements KeyValueIntf
{

    public final String getKey()
    {
        return getString("key");
    }

    public final String getValue()
    {
        return getString("value");
    }

    public KeyValueDict(JSONObject jsonobject)
    {
        super((JSONObject)NullChecks.requireNonNull(jsonobject));
    }
}
