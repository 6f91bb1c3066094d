/*
 * Decodes and checks the new-raven-message payload for the ProductFeedSource contract. parse takes
 * the nested payload from the provider, requires a non-empty id, and copies the id, the item id
 * and an optional sender name into a NewRavenMessageResult. writeJson checks the shape of a JSON
 * form of the same message. The other methods return fixed source and cursor names and the payload
 * type, plus two mobile-config lookups for the session's experiment user.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import java.io.IOException;
import java.util.List;

import org.json.JSONObject;

public final class NewRavenMessagePayload implements ProductFeedSource {
    public static final NewRavenMessagePayload INSTANCE = new NewRavenMessagePayload(0);
    public static final PayloadType messageType = PayloadType.NEW_RAVEN_MESSAGE;

    public NewRavenMessagePayload() {
    }

    @Override
    public final PayloadResult parse(MessagingPayloadProvider payloadProvider) throws IOException {
        String payloadName = MessagingPayloadProvider.getPayloadName(payloadProvider);
        // The fixed source name is used when the provider gives none, so every decode error below
        // still carries a label.
        if (payloadName == null) {
            payloadName = "IGNewRavenMessageMessagingPayload";
        }
        NewRavenMessagePayloadIntf nestedPayload = payloadProvider.getNewRavenMessagePayload();
        if (nestedPayload == null) {
            throw MediaHelpers.newIOException("Failed to decode schematized MICore GQL payload: ", payloadName);
        }
        String id = nestedPayload.getId();
        ValidationUtils.validateNotEmpty(id, payloadName);
        String itemId = nestedPayload.getItemId();
        MessageSenderInfo senderInfo = nestedPayload.getSenderInfo();
        // Sender info is optional; when it is missing, senderName is null and the parse still
        // succeeds.
        String sourceName = senderInfo != null ? senderInfo.getSenderName() : null;
        NewRavenMessageResult result = new NewRavenMessageResult();
        result.id = id;
        result.itemId = itemId;
        result.senderName = sourceName;
        return result;
    }

    @Override
    public final String getSource() {
        return "IGNewRavenMessageMessagingPayload";
    }

    @Override
    public final String getCursor() {
        return "enable_new_raven_message";
    }

    @Override
    public final List getEntries() {
        // This payload type supplies no entries.
        return null;
    }

    @Override
    public final PayloadType getSettings() {
        return messageType;
    }

    @Override
    public final ConfigParam createSession(UserSession session) {
        return CanvasDrawUtils2.getMobileConfigValue(CollectionUtils4.getExperimentUser(session), 36603442169648780L);
    }

    @Override
    public final boolean isEnabled(UserSession session) {
        // Enablement and the config value in createSession use different numeric keys, both looked
        // up for the same experiment user.
        return CollectionUtils4.isMobileConfigEnabled(CollectionUtils4.getExperimentUser(session), 36321967193013726L);
    }

    @Override
    public final void writeJson(JSONObject jsonObject) throws IOException {
        NullChecks.requireNonNull(jsonObject);
        ValidationUtils.requireStringKey("thread_igid", "New raven message", jsonObject);
        // The message key is optional, and an absent key or a JSON null passes. If a value is
        // present, it must be an object that holds the legacy item key, or an IOException is
        // thrown.
        if (jsonObject.has("message") && !jsonObject.isNull("message")) {
            Object messageValue = jsonObject.opt("message");
            JSONObject messageObject = messageValue instanceof JSONObject ? (JSONObject) messageValue : null;
            if (messageObject != null) {
                if (!messageObject.has("legacy_rest_item_dict_without_default_exclusion")) {
                    throw ObjectHelpers.newIOException("New raven message payload message is missing legacy item");
                }
                ValidationUtils.requireJsonObjectKey("legacy_rest_item_dict_without_default_exclusion", "New raven message payload message", messageObject);
            } else {
                throw ObjectHelpers.newIOException("New raven message payload has invalid message");
            }
        }
    }

    /**
     * INSTANCE is built through this overload, which does nothing beyond what the no-arg
     * constructor does.
     */
    public NewRavenMessagePayload(int i) {
    }
}
