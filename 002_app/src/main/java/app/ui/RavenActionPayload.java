/*
 * Decodes and checks the raven-action payload. parse requires the nested payload, a non-empty id
 * and a non-empty actor id. It keeps the thread key as messageId only when that key is non-blank,
 * then returns a RavenActionResult. writeJson requires three top-level keys, each checked by a
 * different type helper. The other methods return fixed names, the payload type and two
 * mobile-config values for the session's experiment user.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import java.io.IOException;
import java.util.List;

import org.json.JSONObject;

public final class RavenActionPayload implements ProductFeedSource {
    public static final RavenActionPayload INSTANCE = new RavenActionPayload(0);
    public static final PayloadType messageType = PayloadType.RAVEN_ACTION;

    public RavenActionPayload() {
    }

    @Override
    public final PayloadResult parse(MessagingPayloadProvider payloadProvider) throws IOException {
        String payloadName = MessagingPayloadProvider.getPayloadName(payloadProvider);
        if (payloadName == null) {
            payloadName = "IGRavenActionMessagingPayload";
        }
        RavenActionPayloadIntf nestedPayload = payloadProvider.getRavenActionPayload();
        if (nestedPayload == null) {
            throw MediaHelpers.newIOException("Failed to decode schematized MICore GQL payload: ", payloadName);
        }
        String id = nestedPayload.getId();
        ValidationUtils.validateNotEmpty(id, payloadName);
        String itemId = nestedPayload.getItemId();
        // The thread key is stored as messageId. A null or blank string becomes null, so later
        // code sees one value for "absent".
        String messageId = nestedPayload.getThreadKey();
        if (messageId == null || StringUtils2.isBlank(messageId)) {
            messageId = null;
        }
        String actorId = nestedPayload.getActorId();
        // A failing id or actor-id check stops the parse before any result object is built.
        ValidationUtils.validateNotEmpty(actorId, payloadName);
        RavenActionResult result = new RavenActionResult();
        result.id = id;
        result.itemId = itemId;
        result.messageId = messageId;
        result.actorId = actorId;
        return result;
    }

    @Override
    public final String getSource() {
        return "IGRavenActionMessagingPayload";
    }

    @Override
    public final String getCursor() {
        return "enable_raven_action";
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
        return CanvasDrawUtils2.getMobileConfigValue(CollectionUtils4.getExperimentUser(session), 36603442169910926L);
    }

    @Override
    public final boolean isEnabled(UserSession session) {
        return CollectionUtils4.isMobileConfigEnabled(CollectionUtils4.getExperimentUser(session), 36321967193275872L);
    }

    @Override
    public final void writeJson(JSONObject jsonObject) throws IOException {
        NullChecks.requireNonNull(jsonObject);
        ValidationUtils.requireStringKey("thread_igid", "Raven action", jsonObject);
        // message_igid goes through the JSON-object helper, while actor_igid is checked as a long.
        ValidationUtils.requireJsonObjectKey("message_igid", "Raven action", jsonObject);
        ValidationUtils.requireLongKey("actor_igid", "Raven action", jsonObject);
    }

    public RavenActionPayload(int i) {
    }
}
