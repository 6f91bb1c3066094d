/*
 * Sets the name "support" and the INBOX thread type, then passes IntConstants.FIRST, a one-element
 * capability set, and -1 and 1 to MediaSource3.configure.
 */
package app.ui;

import java.util.Collections;

// Singleton configuration for the support inbox channel.
public final class SupportChannelConfig extends MediaSource3 {
    public static final SupportChannelConfig INSTANCE = new SupportChannelConfig();

    public SupportChannelConfig() {
        super();
        ThreadTypeConverter inbox = ThreadTypeConverter.INBOX;
        Integer value = IntConstants.FIRST;
        java.util.Set capabilities = Collections.singleton(SupportCapability.INSTANCE);
        channelName = "support";
        threadType = inbox;
        MediaSource3.configure(this, value, capabilities, -1, 1);
    }
}
