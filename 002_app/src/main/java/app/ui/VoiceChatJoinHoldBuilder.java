/*
 * Builder for the RequestVoiceChatJoinHold proto message, starting from that message's default
 * instance.
 */
package app.ui;

import com.facebook.wearable.common.comms.rtc.callengine2.callcore.proto.CallCoreActions$RequestVoiceChatJoinHold;

public final class VoiceChatJoinHoldBuilder extends GeneratedMessageBuilder implements ProtoMessageOrBuilder {
    public VoiceChatJoinHoldBuilder() {
        super(CallCoreActions$RequestVoiceChatJoinHold.DEFAULT_INSTANCE);
    }
}
