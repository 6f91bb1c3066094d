/*
 * Ties ProtoBaseA to the IncomingCallDecisionWithVideoOverride message through its default
 * instance; the constructor is the only member.
 */
package app.ui;

import com.facebook.wearable.common.comms.rtc.callengine2.callcore.proto.IncomingCallDecisionWithVideoOverride;

public final class IncomingCallDecisionWithVideoOverrideMessage extends ProtoBaseA implements ProtoMarkerA {
    public IncomingCallDecisionWithVideoOverrideMessage() {
        super(IncomingCallDecisionWithVideoOverride.DEFAULT_INSTANCE);
    }
}
