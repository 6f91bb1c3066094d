/*
 * Ties ProtoBaseA to the Participant message by passing its default instance.
 */
package app.ui;

import com.facebook.wearable.common.comms.rtc.callengine2.callcore.proto.Participant;

public final class ParticipantMessage extends ProtoBaseA implements ProtoMarkerA {
    public ParticipantMessage() {
        super(Participant.DEFAULT_INSTANCE);
    }
}
