/*
 * Decodes and checks the read-receipt payload. parse requires the nested payload and its details
 * block. It checks the id, participant id and thread id as non-empty, and the watermark and
 * timestamp through validateNullable. It then copies these, with an optional seen state, into a
 * ReadReceiptResult. writeJson checks a JSON form that has a long thread id, a string item id, a
 * required read_receipt object and an optional disappearing-messages seen state. The other methods
 * return fixed names, the payload type and mobile-config values for the session.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import java.io.IOException;
import java.util.List;

import org.json.JSONObject;

public final class ReadReceiptPayload implements ProductFeedSource {
    public static final ReadReceiptPayload INSTANCE = new ReadReceiptPayload(0);
    public static final PayloadType messageType = PayloadType.READ_RECEIPT;

    public ReadReceiptPayload() {
    }

    @Override
    public final PayloadResult parse(MessagingPayloadProvider payloadProvider) throws IOException {
        String payloadName = MessagingPayloadProvider.getPayloadName(payloadProvider);
        if (payloadName == null) {
            payloadName = "IGReadReceiptMessagingPayload";
        }
        ReadReceiptPayloadIntf nestedPayload = payloadProvider.getReadReceiptPayload();
        if (nestedPayload == null) {
            throw MediaHelpers.newIOException("Failed to decode schematized MICore GQL payload: ", payloadName);
        }
        ReadReceiptDetails details = nestedPayload.getDetails();
        // A missing details block fails like a missing payload, because the participant id,
        // watermark and timestamp all come from it.
        if (details == null) {
            throw MediaHelpers.newIOException("Failed to decode schematized MICore GQL payload: ", payloadName);
        }
        String id = nestedPayload.getId();
        ValidationUtils.validateNotEmpty(id, payloadName);
        String itemId = nestedPayload.getItemId();
        String participantId = details.getParticipantId();
        ValidationUtils.validateNotEmpty(participantId, payloadName);
        String threadId = nestedPayload.getThreadId();
        ValidationUtils.validateNotEmpty(threadId, payloadName);
        String watermarkKey = details.getWatermarkKey();
        // Watermark and timestamp go through validateNullable, not validateNotEmpty, so they are
        // held to a different check than the required ids above.
        ValidationUtils.validateNullable(watermarkKey, payloadName);
        String timestampField = details.getTimestampField();
        ValidationUtils.validateNullable(timestampField, payloadName);
        ReadReceiptParticipant readAction = nestedPayload.getReadAction();
        ReadReceiptSeenState seenState = null;
        // A seen state is built only when a read action is present. Its thread id and timestamp
        // are copied without any validation.
        if (readAction != null) {
            String readThreadId = readAction.getThreadId();
            String readTimestamp = readAction.getTimestamp();
            seenState = new ReadReceiptSeenState();
            seenState.threadId = readThreadId;
            seenState.timestamp = readTimestamp;
        }
        ReadReceiptResult result = new ReadReceiptResult();
        result.id = id;
        result.itemId = itemId;
        result.participantId = participantId;
        result.threadId = threadId;
        result.watermarkKey = watermarkKey;
        result.timestampField = timestampField;
        result.seenState = seenState;
        return result;
    }

    @Override
    public final String getSource() {
        return "IGReadReceiptMessagingPayload";
    }

    @Override
    public final String getCursor() {
        return "enable_read_receipt";
    }

    @Override
    public final List getEntries() {
        return null;
    }

    @Override
    public final PayloadType getSettings() {
        return messageType;
    }

    @Override
    public final ConfigParam createSession(UserSession session) {
        return CanvasDrawUtils2.getMobileConfigValue(CollectionUtils4.getExperimentUser(session), 36603442169190026L);
    }

    @Override
    public final boolean isEnabled(UserSession session) {
        return CollectionUtils4.isMobileConfigEnabled(CollectionUtils4.getExperimentUser(session), 36321967192751579L);
    }

    @Override
    public final void writeJson(JSONObject jsonObject) throws IOException {
        NullChecks.requireNonNull(jsonObject);
        ValidationUtils.requireLongKey("thread_igid", "Read receipt", jsonObject);
        ValidationUtils.requireStringKey("ig_item_id", "Read receipt", jsonObject);
        Object readReceiptValue = jsonObject.opt("read_receipt");
        JSONObject readReceiptObj = readReceiptValue instanceof JSONObject ? (JSONObject) readReceiptValue : null;
        // A read_receipt that is missing, null or not an object falls through to the final throw.
        if (readReceiptObj != null) {
            ValidationUtils.requireLongKey("participant_igid", "Read receipt", readReceiptObj);
            ValidationUtils.requireTimestampKey("read_action_timestamp_ms", "Read receipt", readReceiptObj);
            ValidationUtils.requireTimestampKey("watermark_timestamp_us", "Read receipt", readReceiptObj);
            // The seen state sits at the top level, not inside read_receipt, and is checked only
            // after read_receipt passes. An absent or null seen state is accepted.
            if (jsonObject.has("disappearing_messages_seen_state") && !jsonObject.isNull("disappearing_messages_seen_state")) {
                Object seenStateValue = jsonObject.opt("disappearing_messages_seen_state");
                JSONObject seenStateObj = seenStateValue instanceof JSONObject ? (JSONObject) seenStateValue : null;
                if (seenStateObj != null) {
                    ValidationUtils.requireJsonObjectKey("ig_item_id", "Read receipt", seenStateObj);
                    ValidationUtils.requireLongValue("created_at_timestamp_us", "Read receipt", seenStateObj);
                } else {
                    throw ObjectHelpers.newIOException("Read receipt payload has invalid disappearing seen state");
                }
            }
            // This return is what keeps the missing-read_receipt error below from firing for valid
            // input.
            return;
        }
        throw ObjectHelpers.newIOException("Read receipt payload is missing read_receipt");
    }

    public ReadReceiptPayload(int i) {
    }
}
