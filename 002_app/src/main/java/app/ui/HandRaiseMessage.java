/*
 * Hands the HandRaise default instance to ProtoBaseA; the class adds nothing else.
 */
package app.ui;

import com.facebook.wearable.common.comms.rtc.callengine2.callcore.proto.HandRaise;

public final class HandRaiseMessage extends ProtoBaseA implements ProtoMarkerA {
    public HandRaiseMessage() {
        super(HandRaise.DEFAULT_INSTANCE);
    }
}
