/*
 * Ties ProtoBaseA to the ParticipantStateUpdate message through its shared default instance,
 * adding nothing else.
 */
package app.ui;

import com.facebook.wearable.common.comms.rtc.callengine2.callcore.proto.ParticipantStateUpdate;

public final class ParticipantStateUpdateMessage extends ProtoBaseA implements ProtoMarkerA {
    public ParticipantStateUpdateMessage() {
        super(ParticipantStateUpdate.DEFAULT_INSTANCE);
    }
}
