/*
 * Wraps a bot content JSON object and turns it into a content model only when its type code
 * matches one value.
 */
package app.ui;

import org.json.JSONObject;

public final class BotContent extends JsonBackedModel implements BotContentIntf {
    public BotContent(JSONObject jsonobject)
    {
        super((JSONObject)NullChecks.requireNonNull(jsonobject));
    }

    @Override
    public final ContentModel toContent()
    {
        // Any other type code gives null, so callers must check the result.
        if(JsonBackedModel.typeCode(this) == -1152650813)
            return new ContentModelImpl(json);
        else
            return null;
    }
}
