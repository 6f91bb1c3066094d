/*
 * Builder for call state messages, started from that message type's default instance.
 */
package app.ui;

import com.meta.communicate.CallState;

public final class CallStateFactory extends MessageBuilder
        implements CommsMessageBuilder {
    public CallStateFactory() {
        super(CallState.DEFAULT_INSTANCE);
    }
}
