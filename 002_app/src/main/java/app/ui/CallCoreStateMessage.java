/*
 * Binds ProtoBaseA to the CallCoreState message by passing that message's shared default instance.
 */
package app.ui;

import com.facebook.wearable.common.comms.rtc.callengine2.callcore.proto.CallCoreState;

public final class CallCoreStateMessage extends ProtoBaseA implements ProtoMarkerA {
    public CallCoreStateMessage() {
        super(CallCoreState.DEFAULT_INSTANCE);
    }
}
