/*
 * Ties ProtoBaseA to CallLogEntry through that message's default instance, adding nothing further.
 */
package app.ui;

import com.facebook.wearable.common.comms.rtc.callengine2.callcore.proto.CallLogEntry;

public final class CallLogEntryMessage extends ProtoBaseA implements ProtoMarkerA {
    public CallLogEntryMessage() {
        super(CallLogEntry.DEFAULT_INSTANCE);
    }
}
