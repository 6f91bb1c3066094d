/*
 * Describes the new-message payload type. A shared INSTANCE reports its source name, payload type,
 * feature key and config gates, parses a provider's new-message payload into a
 * NewMessagePayloadResult, and checks the JSON shape of the same data in writeJson. Only a
 * non-blank thread igid is required. The offline threading id and the message's legacy item text
 * are passed through as given and may be null. Both a failed check and a missing payload raise
 * IOException.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import java.io.IOException;
import java.util.List;

import org.json.JSONObject;

public final class NewMessageMessagingPayload implements ProductFeedSource {
    public static final NewMessageMessagingPayload INSTANCE = new NewMessageMessagingPayload(0);
    public static final PayloadType source = PayloadType.NEW_MESSAGE;

    public NewMessageMessagingPayload() {
    }

    public NewMessageMessagingPayload(int i) {
    }

    @Override
    public String getSource() {
        return "IGNewMessageMessagingPayload";
    }

    @Override
    public PayloadType getSettings() {
        return source;
    }

    @Override
    public PayloadResult parse(MessagingPayloadProvider provider) throws IOException {
        // Falls back to the class's own source name, so the error message below always has a name.
        String payloadName = MessagingPayloadProvider.getPayloadName(provider);
        if (payloadName == null) {
            payloadName = "IGNewMessageMessagingPayload";
        }
        NewMessagePayloadIntf newMessagePayload = provider.getNewMessagePayload();
        if (newMessagePayload != null) {
            String threadIgid = newMessagePayload.getThreadIgid();
            boolean hasThreadIgid = false;
            // Null and blank thread igids both count as missing, e.g. a value of only spaces leads
            // to the IOException below.
            if (threadIgid != null) {
                if (!StringUtils2.isBlank(threadIgid)) {
                    hasThreadIgid = true;
                }
            }
            if (hasThreadIgid) {
                // Unlike the thread igid, the offline threading id is not checked for blanks and
                // is passed through even when null.
                String offlineThreadingId = newMessagePayload.getOfflineThreadingId();
                String legacyItem = null;
                MessageItemHolder message = newMessagePayload.getMessage();
                // A missing message leaves legacyItem null instead of failing.
                if (message != null) {
                    legacyItem = message.getLegacyItemDict();
                }
                NewMessagePayloadResult newMessagePayloadResult = new NewMessagePayloadResult();
                newMessagePayloadResult.threadIgid = threadIgid;
                newMessagePayloadResult.offlineThreadingId = offlineThreadingId;
                newMessagePayloadResult.legacyItem = legacyItem;
                return newMessagePayloadResult;
            }
        }
        // Reached when the payload is absent or its thread igid is null or blank.
        throw MediaHelpers.newIOException("Failed to decode schematized MICore GQL payload: ", payloadName);
    }

    @Override
    public ConfigParam createSession(UserSession userSession) {
        // Reads a mobile config value for the session under this payload type's fixed parameter
        // id.
        return CanvasDrawUtils2.getMobileConfigValue(CollectionUtils4.getMobileConfig(userSession), 36603442169255563L);
    }

    @Override
    public boolean isEnabled(UserSession userSession) {
        // The payload type is enabled only when the session's mobile config turns on this
        // parameter id.
        return CollectionUtils4.isMobileConfigEnabled(CollectionUtils4.getMobileConfig(userSession), 36321967192686042L);
    }

    @Override
    public String getCursor() {
        return "enable_new_message";
    }

    @Override
    public List getEntries() {
        return null;
    }

    @Override
    public void writeJson(JSONObject json) throws IOException {
        Preconditions.requireNonNull(json);
        Object opt = json.opt("thread_igid");
        // thread_igid must be a non-blank string; a number or JSONObject.NULL fails as well.
        if (!(opt instanceof String) || StringUtils2.isBlank((CharSequence) opt)) {
            throw ObjectHelpers.newIOException("New message payload is missing thread_igid");
        }
        // offline_threading_id may be absent, JSON null or a string; any other type fails.
        if (json.has("offline_threading_id")) {
            if (!(json.isNull("offline_threading_id") || (json.opt("offline_threading_id") instanceof String))) {
                throw ObjectHelpers.newIOException("New message payload has invalid offline_threading_id");
            }
        }
        // message may be absent, JSON null or an object; an object must also contain the legacy
        // item key.
        if (json.has("message")) {
            if (!(json.isNull("message") || (json.opt("message") instanceof JSONObject))) {
                throw ObjectHelpers.newIOException("New message payload has invalid message");
            }
            JSONObject messageJson = null;
            if (json.opt("message") instanceof JSONObject) {
                messageJson = json.optJSONObject("message");
            }
            if (messageJson != null) {
                if (!messageJson.has("legacy_rest_item_dict_without_default_exclusion")) {
                    throw ObjectHelpers.newIOException("New message payload message is missing legacy item");
                } else if (messageJson.isNull("legacy_rest_item_dict_without_default_exclusion")) {
                    return;
                } else {
                    if (messageJson.opt("legacy_rest_item_dict_without_default_exclusion") instanceof String) {
                        return;
                    }
                    throw ObjectHelpers.newIOException("New message payload message has invalid legacy item");
                }
            } else {
                // A JSON-null message needs no further checks.
                return;
            }
        }
    }
}
