/*
 * Builder whose starting message is the Call default instance, handed to GeneratedMessageBuilder.
 */
package app.ui;

import com.facebook.wearable.common.comms.rtc.callengine2.callcore.proto.Call;

public final class CallBuilder extends GeneratedMessageBuilder implements ProtoMessageView {

    public CallBuilder() {
        super(Call.DEFAULT_INSTANCE);
    }
}
