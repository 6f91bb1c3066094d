/*
 * Decodes and checks the participants-added-to-group-thread payload. parse requires the nested
 * payload and a non-blank id. It turns each participant edge into a JSON object appended to a
 * list, then gathers the sender name, an optional thread key and a removal flag into a
 * ParticipantsAddedResult. writeJson validates a JSON form with a string thread id, an optional
 * thread object paired with a boolean removal flag, and an optional message object. The other
 * methods return fixed names, the payload type and mobile-config values for the session.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import java.io.IOException;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class ParticipantsAddedPayload implements ProductFeedSource {
    public static final ParticipantsAddedPayload INSTANCE = new ParticipantsAddedPayload(0);
    public static final PayloadType messageType = PayloadType.PARTICIPANTS_ADDED;

    public ParticipantsAddedPayload() {
    }

    @Override
    public final PayloadResult parse(MessagingPayloadProvider payloadProvider) throws IOException, JSONException {
        String payloadName = MessagingPayloadProvider.getPayloadName(payloadProvider);
        if (payloadName == null) {
            payloadName = "IGParticipantsAddedToGroupThreadMessagingPayload";
        }
        ParticipantsAddedToGroupThreadPayloadIntf nestedPayload = payloadProvider.getParticipantsAddedPayload();
        if (nestedPayload == null) {
            throw MediaHelpers.newIOException("Failed to decode schematized MICore GQL payload: ", payloadName);
        }
        String id = nestedPayload.getId();
        // A null id and a blank id both fail with the generic decode error, not a validation
        // message.
        if (id == null || StringUtils2.isBlank(id)) {
            throw MediaHelpers.newIOException("Failed to decode schematized MICore GQL payload: ", payloadName);
        }
        String itemId = nestedPayload.getItemId();
        GroupThreadPayload groupPayload = nestedPayload.getGroupPayload();
        // Stays null when the group payload, its participant list or its edges are absent. The
        // result can then tell a missing list apart from an empty one.
        ArrayList participants = null;
        ParticipantList participantList = groupPayload != null ? groupPayload.getParticipantList() : null;
        AbstractCollection participantEdges = participantList != null ? participantList.getEdges() : null;
        if (participantEdges != null) {
            participants = ListFactory2.newArrayList(participantEdges);
            // Each edge must reach a profile through its node and profile holder. A null at any
            // link in that chain aborts the whole parse, not just that participant.
            Iterator iterator = participantEdges.iterator();
            while (iterator.hasNext()) {
                ParticipantEdge edge = (ParticipantEdge) iterator.next();
                ParticipantNode node = edge.getNode();
                ParticipantProfileHolder profileHolder = node != null ? node.getProfileHolder() : null;
                ParticipantProfile profile = profileHolder != null ? profileHolder.getProfile() : null;
                if (profile == null) {
                    throw ObjectHelpers.newIOException("Participants added to group thread has missing participant profile");
                }
                // The keys follow a participant record shape: pk, full_name, privacy and
                // verification flags, and profile picture URL. One more field uses a key built by
                // MaskedStrings.
                JSONObject participantJson = ObjectHelpers.newJsonObject();
                String profileId = profile.getId();
                // An empty profile id fails the parse even though the profile object itself was
                // present.
                ValidationUtils.validateNotEmpty(profileId, "Participants added to group thread");
                participantJson.put("pk", profileId)
                    .put("full_name", profile.getFullName())
                    .put("is_private", profile.isPrivate())
                    .put("is_verified", profile.isVerified())
                    .put("profile_pic_url", profile.getProfilePicUrl())
                    .put(MaskedStrings.decodeString(29, 8, 110), profile.getAdditionalField());
                ViewUtils.addParticipant(participantJson, participants);
            }
        }

        SenderInfo senderInfo = nestedPayload.getSenderInfo();
        String senderName = senderInfo != null ? senderInfo.getSenderName() : null;
        String threadKey = null;
        // The thread key is read only when thread info is flagged present. A null key is accepted,
        // but a non-null key must be non-empty.
        if (nestedPayload.hasThreadInfo()) {
            GroupThreadPayload threadPayload = nestedPayload.getGroupPayload();
            ThreadInfo threadInfo = threadPayload != null ? threadPayload.getThreadInfo() : null;
            threadKey = threadInfo != null ? threadInfo.getThreadKey() : null;
            if (threadKey != null) {
                ValidationUtils.validateNotEmpty(threadKey, payloadName);
            }
        }
        // The group payload is fetched again. The removal flag is set only when participant edges
        // exist, so it is null in exactly the cases where participants is null.
        GroupThreadPayload groupPayload2 = nestedPayload.getGroupPayload();
        Boolean shouldRemoveOriginal = null;
        if (groupPayload2 != null) {
            ParticipantList list = groupPayload2.getParticipantList();
            if (list != null && list.getEdges() != null) {
                shouldRemoveOriginal = groupPayload2.shouldRemoveOriginal();
            }
        }
        ParticipantsAddedResult result = new ParticipantsAddedResult();
        result.id = id;
        result.itemId = itemId;
        result.participants = participants;
        result.senderName = senderName;
        result.threadKey = threadKey;
        result.shouldRemoveOriginal = shouldRemoveOriginal;
        return result;
    }

    @Override
    public final String getSource() {
        return "IGParticipantsAddedToGroupThreadMessagingPayload";
    }

    @Override
    public final String getCursor() {
        return "enable_participants_added_to_group_thread";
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
        return CanvasDrawUtils2.getMobileConfigValue(CollectionUtils4.getExperimentUser(session), 36603442171090583L);
    }

    @Override
    public final boolean isEnabled(UserSession session) {
        return CollectionUtils4.isMobileConfigEnabled(CollectionUtils4.getExperimentUser(session), 36321967194455529L);
    }

    @Override
    public final void writeJson(JSONObject jsonObject) throws IOException {
        NullChecks.requireNonNull(jsonObject);
        ValidationUtils.requireStringKey("thread_igid", "Participants added to group thread", jsonObject);
        // opt gives null for a missing key and JSONObject.NULL for an explicit null; both skip the
        // thread checks.
        Object threadValue = jsonObject.opt("thread");
        if (threadValue != null && !threadValue.equals(JSONObject.NULL)) {
            if (!(threadValue instanceof JSONObject)) {
                throw ObjectHelpers.newIOException("Participants added to group thread has invalid thread");
            }
            // When a thread is present, should_remove_original_thread must be a Boolean at the top
            // level, not inside the thread object.
            Object removeOriginal = jsonObject.opt("should_remove_original_thread");
            if (!(removeOriginal instanceof Boolean)) {
                throw ObjectHelpers.newIOException("Participants added to group thread has invalid removal flag");
            }
            JSONObject threadObject = (JSONObject) threadValue;
            ValidationUtils.requireJsonObjectKey("read_only_thread_igid", "Participants added to group thread", threadObject);
            // is_canonical is optional. isNull is true for a missing key too, so only a present
            // non-null value is type-checked.
            if (!threadObject.isNull("is_canonical")) {
                Object canonical = threadObject.opt("is_canonical");
                if (!(canonical instanceof Boolean)) {
                    throw ObjectHelpers.newIOException("Participants added to group thread has invalid canonical state");
                }
            }
        }
        // message follows the same optional pattern; when present it must be an object holding the
        // legacy item key.
        Object messageValue = jsonObject.opt("message");
        if (messageValue != null && !messageValue.equals(JSONObject.NULL)) {
            if (!(messageValue instanceof JSONObject)) {
                throw ObjectHelpers.newIOException("Participants added to group thread has invalid message");
            }
            ValidationUtils.requireJsonObjectKey("legacy_rest_item_dict_without_default_exclusion", "Participants added to group thread", (JSONObject) messageValue);
        }
    }

    public ParticipantsAddedPayload(int i) {
    }
}
