/*
 * Decodes and checks the thread-delete payload. parse requires the nested payload and a non-empty
 * id. It turns the optional deletion-watermark string into a Long and returns a
 * ThreadDeleteResult. writeJson requires a string thread id and a long deletion_watermark_ms. The
 * other methods return fixed names, the payload type and mobile-config values for the session.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import java.io.IOException;
import java.util.List;

import org.json.JSONObject;

public final class ThreadDeletePayload implements ProductFeedSource {
    public static final ThreadDeletePayload INSTANCE = new ThreadDeletePayload(0);
    public static final PayloadType messageType = PayloadType.THREAD_DELETE;

    public ThreadDeletePayload() {
    }

    @Override
    public final PayloadResult parse(MessagingPayloadProvider payloadProvider) throws IOException {
        String payloadName = MessagingPayloadProvider.getPayloadName(payloadProvider);
        if (payloadName == null) {
            payloadName = "IGDeleteThreadMessagingPayload";
        }
        DeleteThreadPayloadIntf nestedPayload = payloadProvider.getDeleteThreadPayload();
        if (nestedPayload == null) {
            throw MediaHelpers.newIOException("Failed to decode schematized MICore GQL payload: ", payloadName);
        }
        String id = nestedPayload.getId();
        ValidationUtils.validateNotEmpty(id, payloadName);
        String itemId = nestedPayload.getItemId();
        String deletionWatermarkValue = nestedPayload.getDeletionWatermark();
        // Stays null when the payload carries no watermark, which is not treated as an error.
        Long deletionWatermark = null;
        if (deletionWatermarkValue != null) {
            deletionWatermark = ComposeUtils.parseLong(deletionWatermarkValue);
            // A present watermark that ComposeUtils.parseLong turns into null fails the whole
            // parse instead of being dropped.
            if (deletionWatermark == null) {
                throw MediaHelpers.newIOException("Failed to decode schematized MICore GQL payload: ", payloadName);
            }
        }
        ThreadDeleteResult result = new ThreadDeleteResult();
        result.id = id;
        result.itemId = itemId;
        result.deletionWatermark = deletionWatermark;
        return result;
    }

    @Override
    public final String getSource() {
        return "IGDeleteThreadMessagingPayload";
    }

    @Override
    public final String getCursor() {
        return "enable_thread_delete";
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
        return CanvasDrawUtils2.getMobileConfigValue(CollectionUtils4.getExperimentUser(session), 36603442170041999L);
    }

    @Override
    public final boolean isEnabled(UserSession session) {
        return CollectionUtils4.isMobileConfigEnabled(CollectionUtils4.getExperimentUser(session), 36321967193406945L);
    }

    @Override
    public final void writeJson(JSONObject jsonObject) throws IOException {
        NullChecks.requireNonNull(jsonObject);
        ValidationUtils.requireStringKey("thread_igid", "Thread delete", jsonObject);
        // The JSON form names the watermark in milliseconds and checks it as a long value.
        ValidationUtils.requireLongValue("deletion_watermark_ms", "Thread delete", jsonObject);
    }

    public ThreadDeletePayload(int i) {
    }
}
