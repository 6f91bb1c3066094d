/*
 * Describes the message-delete payload type. A shared INSTANCE reports its source name, payload
 * type, feature key and config gates, parses a provider's delete payload into a
 * DeleteMessagePayloadResult, and checks the JSON form of the same data. parse requires the thread
 * igid, message igid and message id, while the offline threading id is optional and blank values
 * become null. When the delete payload is missing, an IOException naming the payload is thrown.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import java.io.IOException;
import java.util.List;

import org.json.JSONObject;

public final class MessageDeleteMessagingPayload implements ProductFeedSource {
    /**
     * Shared instance; the class holds no state.
     */
    public static final MessageDeleteMessagingPayload INSTANCE = new MessageDeleteMessagingPayload(0);
    public static final PayloadType source = PayloadType.MESSAGE_DELETE;

    public MessageDeleteMessagingPayload() {
    }

    public MessageDeleteMessagingPayload(int i) {
    }

    @Override
    public String getSource() {
        return "IGMessageDeleteMessagingPayload";
    }

    @Override
    public PayloadType getSettings() {
        return source;
    }

    @Override
    public PayloadResult parse(MessagingPayloadProvider provider) throws IOException {
        String payloadName = MessagingPayloadProvider.getPayloadName(provider);
        // When the provider names no payload, the source name is used in error messages.
        if (payloadName == null) {
            payloadName = "IGMessageDeleteMessagingPayload";
        }
        MessageDeletePayloadIntf deletePayload = provider.getDeletePayload();
        if (deletePayload != null) {
            String threadIgid = deletePayload.getThreadIgid();
            // Each required field is checked with the payload name before the next one is read.
            MessagingFieldChecker.requireField(threadIgid, payloadName);
            String offlineThreadingId = deletePayload.getOfflineThreadingId();
            // Null and blank offline threading ids both become null, e.g. a value of only spaces.
            if (offlineThreadingId == null || StringUtils2.isBlank(offlineThreadingId)) {
                offlineThreadingId = null;
            }
            String messageIgid = deletePayload.getMessageIgid();
            MessagingFieldChecker.requireField(messageIgid, payloadName);
            String messageId = deletePayload.getMessageId();
            MessagingFieldChecker.requireField(messageId, payloadName);
            DeleteMessagePayloadResult deleteMessagePayloadResult = new DeleteMessagePayloadResult();
            deleteMessagePayloadResult.threadIgid = threadIgid;
            deleteMessagePayloadResult.offlineThreadingId = offlineThreadingId;
            deleteMessagePayloadResult.messageIgid = messageIgid;
            deleteMessagePayloadResult.messageId = messageId;
            return deleteMessagePayloadResult;
        }
        // Reached only when the provider has no delete payload.
        throw MediaHelpers.newIOException("Failed to decode schematized MICore GQL payload: ", payloadName);
    }

    @Override
    public ConfigParam createSession(UserSession userSession) {
        // Reads a mobile config value for the session under this payload type's fixed parameter
        // id.
        return CanvasDrawUtils2.getMobileConfigValue(CollectionUtils4.getMobileConfig(userSession), 36603442170304145L);
    }

    @Override
    public boolean isEnabled(UserSession userSession) {
        // The payload type is enabled only when the session's mobile config turns on this
        // parameter id.
        return CollectionUtils4.isMobileConfigEnabled(CollectionUtils4.getMobileConfig(userSession), 36321967193669091L);
    }

    @Override
    public String getCursor() {
        return "enable_message_delete";
    }

    @Override
    public List getEntries() {
        return null;
    }

    @Override
    public void writeJson(JSONObject json) throws IOException {
        // Unlike parse, this check passes message_igid and message_id through the optional-field
        // check, while thread_igid uses the string-field check.
        Preconditions.requireNonNull(json);
        MessagingFieldChecker.checkStringField("thread_igid", "Message delete", json);
        MessagingFieldChecker.checkOptionalField("message_igid", "Message delete", json);
        MessagingFieldChecker.checkOptionalField("message_id", "Message delete", json);
    }
}
