/*
 * Builder for comms health provider messages, started from that message type's default instance.
 */
package app.ui;

import com.meta.communicate.CommsHealthProvider;

public final class CommsHealthProviderFactory extends MessageBuilder
        implements CommsMessageBuilder {
    public CommsHealthProviderFactory() {
        super(CommsHealthProvider.DEFAULT_INSTANCE);
    }
}
