/*
 * Reads a full amend takedown payload: the target message, known only by its igid, plus a thread
 * key from a shared helper and an is_noop flag.
 */
package app.ui;

import org.json.JSONObject;

public final class MessageWrapperDict extends JsonBackedModel
    implements FullAmendTakedownPayloadIntf
{

    public final IgidIntf getMessageWrapper()
    {
        return (IgidIntf)getModel(app.ui.IgidDict.class, "message");
    }

    public final String getThreadKey()
    {
        return JsonBackedModel.threadKeyOf(this);
    }

    public final boolean isNoop()
    {
        return getBoolean("is_noop");
    }

    public MessageWrapperDict(JSONObject jsonobject)
    {
        super((JSONObject)NullChecks.requireNonNull(jsonobject));
    }
}
