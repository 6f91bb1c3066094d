/*
 * Hands ProtoBaseA the CallIntent default instance; the class adds no other behavior.
 */
package app.ui;

import com.facebook.wearable.common.comms.rtc.callengine2.callcore.proto.CallIntent;

public final class CallIntentMessage extends ProtoBaseA implements ProtoMarkerA {
    public CallIntentMessage() {
        super(CallIntent.DEFAULT_INSTANCE);
    }
}
