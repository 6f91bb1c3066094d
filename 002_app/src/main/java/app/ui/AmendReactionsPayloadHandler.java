/*
 * Validates and parses amend-reactions payloads through a stateless shared instance. writeJson
 * checks the raw thread, message and actor fields and, when a reaction object is present, its name
 * and millisecond timestamp. parse reads the schematized payload from the provider, requires
 * message, thread and actor ids, and converts the reaction timestamp from milliseconds to
 * microseconds. Source name, cursor key, action list and the AMEND type are fixed constants, and
 * the mobile config ids match those of AmendMessagePayloadHandler.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public final class AmendReactionsPayloadHandler implements ProductFeedSource {
    /**
     * Shared instance; the class keeps no instance state, so either constructor gives an
     * equivalent handler.
     */
    public static final AmendReactionsPayloadHandler INSTANCE = new AmendReactionsPayloadHandler(0);
    public static final PayloadType defaultKind = PayloadType.AMEND;
    /**
     * Action names returned by getEntries.
     */
    public static final List REACTION_ACTIONS = ViewUtils.listOf("SetReaction", "RemoveReaction");

    public AmendReactionsPayloadHandler() {
    }

    public AmendReactionsPayloadHandler(int i) {
    }

    @Override
    public final String getSource() {
        return "IGAmendReactionsMessagingPayload";
    }

    @Override
    public final String getCursor() {
        return "enable_amend_reactions";
    }

    @Override
    public final List getEntries() {
        return REACTION_ACTIONS;
    }

    @Override
    public final PayloadType getSettings() {
        return defaultKind;
    }

    @Override
    public final ConfigParam createSession(UserSession userSession) {
        return CanvasDrawUtils2.getMobileConfigValue(CollectionUtils4.getMobileConfig(userSession), 36603442171352729L);
    }

    @Override
    public final boolean isEnabled(UserSession userSession) {
        return CollectionUtils4.isMobileConfigEnabled(CollectionUtils4.getMobileConfig(userSession), 36321967194717675L);
    }

    @Override
    public final void writeJson(JSONObject json) throws IOException {
        PayloadValidator.validateStringField("thread_igid", "Amend reactions", json);
        PayloadValidator.validateStringField("message_igid", "Amend reactions", json);
        PayloadValidator.validateIgid("actor_igid", "Amend reactions", json);
        // An absent or JSON-null reaction is accepted as a payload with no reaction; a present
        // value that is not an object throws below.
        if (!json.has("reaction") || json.isNull("reaction")) {
            return;
        }
        Object opt = json.opt("reaction");
        if (opt instanceof JSONObject) {
            JSONObject reactionDict = (JSONObject) opt;
            // The nested fields are checked inside the reaction object, not at the top level.
            PayloadValidator.validateStringField("reaction", "Amend reactions", reactionDict);
            PayloadValidator.validateTimestampMs("reaction_timestamp_ms", "Amend reactions", reactionDict);
            return;
        }
        throw ObjectHelpers.newIOException("Amend reactions payload has invalid reaction");
    }

    @Override
    public final PayloadResult parse(MessagingPayloadProvider provider) throws IOException {
        String source = getSource();
        AmendReactionsPayloadIntf payload = provider.getAmendReactionsPayload();
        if (payload == null) {
            throw MediaHelpers.newIOException("Failed to decode schematized MICore GQL payload: ", source);
        }
        ReactionDetails reactionDetails = payload.getReaction();
        String messageId = payload.getMessageId();
        PayloadValidator.requireValue(messageId, "Amend reactions");
        String text = payload.getOptionalText();
        ReactionAnimationType animationType = null;
        // Null or blank text is normalized to null.
        if (text == null || StringUtils2.isBlank(text)) {
            text = null;
        }
        String threadId = payload.getThreadId();
        PayloadValidator.requireValue(threadId, "Amend reactions");
        String actorId = payload.getActorId();
        PayloadValidator.requireValue(actorId, "Amend reactions");
        // Without reaction details, the reaction id and timestamp stay null and the animation type
        // stays null.
        String reactionId = null;
        Long timestampMicros = null;
        if (reactionDetails != null) {
            reactionId = reactionDetails.getReactionId();
            String timestampText = reactionDetails.getTimestampText();
            if (timestampText != null) {
                Long timestamp = ComposeUtils.parseLongOrNull(timestampText);
                if (timestamp != null) {
                    // For example, "1500" ms becomes 1,500,000 µs; an unparsable string leaves the
                    // timestamp null rather than throwing.
                    timestampMicros = TimeUnit.MILLISECONDS.toMicros(timestamp.longValue());
                }
            }
            animationType = reactionDetails.getAnimationType();
        }
        // True only when the animation type equals BASIC_SUPER_REACT_ANIMATION.
        boolean basicSuperReact = CollectionUtils4.isEqualTo(animationType, ReactionAnimationType.BASIC_SUPER_REACT_ANIMATION);
        AmendReactionsPayload amendReactionsPayload = new AmendReactionsPayload();
        amendReactionsPayload.messageId = messageId;
        amendReactionsPayload.optionalText = text;
        amendReactionsPayload.threadId = threadId;
        amendReactionsPayload.actorId = actorId;
        amendReactionsPayload.reactionId = reactionId;
        amendReactionsPayload.timestampMicros = timestampMicros;
        amendReactionsPayload.basicSuperReact = basicSuperReact;
        return amendReactionsPayload;
    }
}
