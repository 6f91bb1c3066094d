/*
 * Gives typed read access to a direct message JSON object. Each getter reads one key, either with
 * getString or with getOptionalString. Nested values are wrapped as models: the content object as
 * BotContent and the edit history list as MessageEdit entries.
 */
package app.ui;

import com.google.common.collect.ImmutableList;

import org.json.JSONObject;

public final class DirectMessageDict extends JsonBackedModel implements DirectMessageIntf
{

    public final String getBotResponseId()
    {
        return getString("bot_response_id");
    }

    public final BotContentIntf getContent()
    {
        // The returned BotContent can still yield null from toContent, depending on its type code.
        return (BotContentIntf)getModel(app.ui.BotContent.class, "content");
    }

    public final int getEditCount()
    {
        return JsonBackedModel.getInt(this, "edit_count");
    }

    public final String getIgid()
    {
        return getOptionalString("igid");
    }

    public final String getMessageId()
    {
        return getOptionalString("message_id");
    }

    public final ImmutableList getMsgEditHistory()
    {
        return getModelList("msg_edit_history", app.ui.MessageEdit.class);
    }

    public final String getOfflineThreadingId()
    {
        return getOptionalString("offline_threading_id");
    }

    public final String getMappedField()
    {
        // The key comes from string table entry 17 rather than from a literal.
        return getString(StringLookup.lookupString(17));
    }

    public final String getSenderIgid()
    {
        return getString("sender_igid");
    }

    public final String getTimestampUs()
    {
        return getOptionalString("timestamp_us");
    }

    public DirectMessageDict(JSONObject jsonobject)
    {
        super((JSONObject)NullChecks.requireNonNull(jsonobject));
    }
}
