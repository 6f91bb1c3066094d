/*
 * Builder for call log messages, started from that message type's default instance.
 */
package app.ui;

import com.meta.communicate.CallLog;

public final class CallLogFactory extends MessageBuilder
        implements CommsMessageBuilder {
    public CallLogFactory() {
        super(CallLog.DEFAULT_INSTANCE);
    }
}
