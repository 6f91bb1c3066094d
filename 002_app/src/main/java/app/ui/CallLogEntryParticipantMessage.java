/*
 * Ties ProtoBaseA to the CallLogEntryParticipant message by passing its default instance, with no
 * other members.
 */
package app.ui;

import com.facebook.wearable.common.comms.rtc.callengine2.callcore.proto.CallLogEntryParticipant;

public final class CallLogEntryParticipantMessage extends ProtoBaseA implements ProtoMarkerA {
    public CallLogEntryParticipantMessage() {
        super(CallLogEntryParticipant.DEFAULT_INSTANCE);
    }
}
