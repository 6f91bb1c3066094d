/*
 * Builder for the UpdateCall proto message, seeded with that message's default instance and adding
 * nothing else.
 */
package app.ui;

import com.facebook.wearable.common.comms.rtc.callengine2.callcore.proto.CallCoreActions$UpdateCall;

public final class UpdateCallWrapper extends GeneratedMessageBuilder implements UpdateCallOrBuilder {
    public UpdateCallWrapper() {
        super(CallCoreActions$UpdateCall.DEFAULT_INSTANCE);
    }
}
