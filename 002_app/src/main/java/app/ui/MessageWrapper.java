/*
 * Reads an edit message payload. The nested message object is wrapped as a DirectMessageDict. The
 * offline threading id and the thread key come from shared helpers on the base class rather than
 * from direct key lookups.
 */
package app.ui;

import org.json.JSONObject;

public final class MessageWrapper extends JsonBackedModel implements EditMessagePayloadIntf
{

    public final DirectMessageIntf getMessage()
    {
        return (DirectMessageIntf)getModel(app.ui.DirectMessageDict.class, "message");
    }

    public final String getOfflineThreadingId()
    {
        return JsonBackedModel.offlineThreadingIdOf(this);
    }

    public final String getThreadKey()
    {
        return JsonBackedModel.threadKeyOf(this);
    }

    public MessageWrapper(JSONObject jsonobject)
    {
        super((JSONObject)NullChecks.requireNonNull(jsonobject));
    }
}
