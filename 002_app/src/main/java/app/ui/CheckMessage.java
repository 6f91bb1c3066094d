/*
 * Passes the Check message's default instance to ProtoBaseA and adds nothing else.
 */
package app.ui;

import com.facebook.wearable.common.comms.rtc.callengine2.callcore.proto.Check;

public final class CheckMessage extends ProtoBaseA implements ProtoMarkerA {
    public CheckMessage() {
        super(Check.DEFAULT_INSTANCE);
    }
}
