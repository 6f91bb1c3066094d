/*
 * Message builder for the SetIncomingCallDecision call-core action, started from that message
 * type's default instance through GeneratedMessageBuilder.
 */
package app.ui;

import com.facebook.wearable.common.comms.rtc.callengine2.callcore.proto.CallCoreActions$SetIncomingCallDecision;

public final class SetIncomingCallDecisionModel extends GeneratedMessageBuilder implements ProtoMessageAccessor {
    public SetIncomingCallDecisionModel() {
        super(CallCoreActions$SetIncomingCallDecision.DEFAULT_INSTANCE);
    }
}
