/*
 * Ties ProtoBaseA to the DisconnectIntent message by handing over its shared default instance.
 */
package app.ui;

import com.facebook.wearable.common.comms.rtc.callengine2.callcore.proto.DisconnectIntent;

public final class DisconnectIntentMessage extends ProtoBaseA implements ProtoMarkerA {
    public DisconnectIntentMessage() {
        super(DisconnectIntent.DEFAULT_INSTANCE);
    }
}
