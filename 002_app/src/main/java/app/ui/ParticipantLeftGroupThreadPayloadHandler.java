/*
 * Validates raw JSON for, and parses, payloads about a participant leaving a group thread, through
 * a stateless shared instance. writeJson checks the thread, left-participant, actor and viewer
 * fields and the optional nested thread and message objects. parse reads the schematized payload,
 * uses a provider typename override when present for validation labels and the decode error, and
 * classifies the event by comparing the left participant's id with the viewer and actor ids.
 * Constants supply the source name, cursor key, PARTICIPANT_LEFT type and an empty action list.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import java.io.IOException;
import java.util.List;

import org.json.JSONObject;

public final class ParticipantLeftGroupThreadPayloadHandler implements ProductFeedSource {
    public static final ParticipantLeftGroupThreadPayloadHandler INSTANCE = new ParticipantLeftGroupThreadPayloadHandler(0);
    public static final PayloadType defaultKind = PayloadType.PARTICIPANT_LEFT;

    public ParticipantLeftGroupThreadPayloadHandler() {
    }

    /**
     * Validates an optional nested object: when present it must be a JSON object
     * whose {@code valueType} field is validated.
     */
    public static final void validateOptionalObject(String key, String valueType, JSONObject json) throws IOException {
        // The key is joined into the context label, so a bad "thread" object is reported under
        // "Participant left group thread thread".
        if (json.has(key) && !json.isNull(key)) {
            Object object = json.opt(key);
            if (object instanceof JSONObject) {
                JSONObject nested = (JSONObject) object;
                PayloadValidator.validateFbid(valueType, StringHelpers.concat("Participant left group thread ", key), nested);
                return;
            }
            throw MediaHelpers.newIOException("Participant left group thread payload has invalid ", key);
        }
    }

    @Override
    public final PayloadResult parse(MessagingPayloadProvider provider) throws IOException {
        // The override changes only validation labels and the error text; getSource still returns
        // the fixed name.
        String typename = MessagingPayloadProvider.getTypenameOverride(provider);
        if (typename == null) {
            typename = "IGParticipantLeftGroupThreadMessagingPayload";
        }
        ParticipantLeftGroupThreadPayloadIntf payload = provider.getParticipantLeftGroupThreadPayload();
        if (payload == null) {
            throw MediaHelpers.newIOException("Failed to decode schematized MICore GQL payload: ", typename);
        }
        String messageId = payload.getMessageId();
        PayloadValidator.requireValue(messageId, typename);
        String value = payload.getOptionalText();
        // Null or blank text is normalized to null.
        String text = value == null || StringUtils2.isBlank(value) ? null : value;
        String threadId = payload.getThreadId();
        PayloadValidator.requireValue(threadId, typename);
        String leftParticipantId = payload.getLeftParticipantId();
        String actorId = payload.getActorId();
        // For example, left = viewer = actor gives MATCH; left = viewer with a different actor
        // gives MISMATCH; a blank left id, or one differing from the viewer, gives NONE.
        String viewerId = payload.getViewerId();
        // Only a viewer leaving yields MATCH (left by themselves) or MISMATCH (removed by someone else)
        Integer eventType = leftParticipantId != null && !StringUtils2.isBlank(leftParticipantId) && leftParticipantId.equals(viewerId)
                ? leftParticipantId.equals(actorId) ? EventTypes.MATCH : EventTypes.MISMATCH
                : EventTypes.NONE;
        // Both fbids come from nested objects and stay null when those objects are absent.
        LeftParticipant leftParticipant = payload.getLeftParticipant();
        String participantFbid = leftParticipant != null ? leftParticipant.getParticipantFbid() : null;
        ActorData actor = payload.getActor();
        String actorFbid = actor != null ? actor.getActorFbid() : null;
        ParticipantLeftPayload participantLeftPayload = new ParticipantLeftPayload();
        participantLeftPayload.messageId = messageId;
        participantLeftPayload.optionalText = text;
        participantLeftPayload.threadId = threadId;
        participantLeftPayload.eventType = eventType;
        participantLeftPayload.participantFbid = participantFbid;
        participantLeftPayload.actorFbid = actorFbid;
        return participantLeftPayload;
    }

    @Override
    public final String getSource() {
        return "IGParticipantLeftGroupThreadMessagingPayload";
    }

    @Override
    public final String getCursor() {
        return "enable_participant_left_group_thread";
    }

    /**
     * This payload type exposes no action list.
     */
    @Override
    public final List getEntries() {
        return null;
    }

    @Override
    public final PayloadType getSettings() {
        return defaultKind;
    }

    /**
     * Uses parameter ids different from the amend handlers.
     */
    @Override
    public final ConfigParam createSession(UserSession userSession) {
        return CanvasDrawUtils2.getMobileConfigValue(CollectionUtils4.getMobileConfig(userSession), 36603442170828437L);
    }

    @Override
    public final boolean isEnabled(UserSession userSession) {
        return CollectionUtils4.isMobileConfigEnabled(CollectionUtils4.getMobileConfig(userSession), 36321967194193383L);
    }

    @Override
    public final void writeJson(JSONObject json) throws IOException {
        // Each top-level field goes through the shared validator for its kind under this payload's
        // label; only the two nested objects use validateOptionalObject, which accepts absence or
        // null.
        PayloadValidator.validateIgid("thread_igid", "Participant left group thread", json);
        PayloadValidator.validateStringField("left_participant_igid", "Participant left group thread", json);
        PayloadValidator.validateFbid("left_participant_fbid", "Participant left group thread", json);
        PayloadValidator.validateFbid("actor_fbid", "Participant left group thread", json);
        PayloadValidator.validateFbid("viewer_fbid", "Participant left group thread", json);
        validateOptionalObject("thread", "json_thread_dict_metadata_only", json);
        validateOptionalObject("message", "legacy_rest_item_dict_without_default_exclusion", json);
    }

    /**
     * Used by INSTANCE; the argument is ignored.
     */
    public ParticipantLeftGroupThreadPayloadHandler(int i) {
    }
}
