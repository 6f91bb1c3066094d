/*
 * Builder whose starting message is the CallAccount default instance, handed to
 * GeneratedMessageBuilder.
 */
package app.ui;

import com.facebook.wearable.common.comms.rtc.callengine2.callcore.proto.CallAccount;

public final class CallAccountBuilder extends GeneratedMessageBuilder implements ProtoMessageView {

    public CallAccountBuilder() {
        super(CallAccount.DEFAULT_INSTANCE);
    }
}
