/*
 * Builder for calling push notification response messages, started from that message type's
 * default instance.
 */
package app.ui;

import com.meta.communicate.CallingPushUserNotifResponse;

public final class CallingPushUserNotifResponseFactory extends MessageBuilder
        implements CommsMessageBuilder {
    public CallingPushUserNotifResponseFactory() {
        super(CallingPushUserNotifResponse.DEFAULT_INSTANCE);
    }
}
