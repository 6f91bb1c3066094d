/*
 * Builder whose starting message is the CallCoreActions$CallDelta default instance, handed to
 * GeneratedMessageBuilder.
 */
package app.ui;

import com.facebook.wearable.common.comms.rtc.callengine2.callcore.proto.CallCoreActions$CallDelta;

public final class CallDeltaBuilder extends GeneratedMessageBuilder implements ProtoMessageView {

    public CallDeltaBuilder() {
        super(CallCoreActions$CallDelta.DEFAULT_INSTANCE);
    }
}
