/*
 * Builder for calling push notification messages, started from that message type's default
 * instance.
 */
package app.ui;

import com.meta.communicate.CallingPushUserNotif;

public final class CallingPushUserNotifFactory extends MessageBuilder
        implements CommsMessageBuilder {
    public CallingPushUserNotifFactory() {
        super(CallingPushUserNotif.DEFAULT_INSTANCE);
    }
}
