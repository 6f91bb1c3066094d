/*
 * Handles an incoming ADM push intent. It parses the intent once to find the push id, then begins
 * and ends an event on that id's metadata logger. It parses the intent again with the "ADM" tag to
 * log the message's metadata under the same event id. Finally it dispatches the raw intent on the
 * AMAZON channel.
 */
package app.ui;

import android.content.Intent;

import com.dalnera.common.notifications.push.intf.PushChannelType;

import java.io.IOException;

public abstract class AdmPushHandler {
    public static final void handleAdmIntent(Intent intent) {
        String pushId = null;
        parseId: {
            PushMessage message;
            try {
                if (false) {
                    throw (IOException) null;
                }
                message = PushMessage.fromIntent(intent, null, false);
                // A null message or an IOException leaves pushId null, and the logger below is
                // still fetched with that null id.
                if (message == null) {
                    break parseId;
                }
            } catch (IOException e) {
                break parseId;
            }
            pushId = PushMessages.getPushId(message);
        }
        PushMetadataLogger logger = PushLoggerFactory.getLogger(pushId);
        long eventId = logger.beginEvent(AppConstants.LOAD_ONLY);
        logger.endEvent("ADMMessageHandler", eventId);
        logMetadata: {
            PushMessage message;
            try {
                if (false) {
                    throw (IOException) null;
                }
                message = PushMessage.fromIntent(intent, "ADM", false);
                if (message == null) {
                    break logMetadata;
                }
            } catch (IOException e) {
                break logMetadata;
            }
            PushAnalyticsLogger.logPushMetadata(message, eventId);
        }
        // Dispatch runs even when either parse failed; only the metadata logging is skipped.
        PushDispatcher.getInstance().dispatch(intent, PushChannelType.AMAZON, eventId);
    }
}
