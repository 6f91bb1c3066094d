/*
 * Builder whose starting message is the CallCoreActions$AddCallToList default instance, handed to
 * GeneratedMessageBuilder.
 */
package app.ui;

import com.facebook.wearable.common.comms.rtc.callengine2.callcore.proto.CallCoreActions$AddCallToList;

public final class AddCallToListBuilder extends GeneratedMessageBuilder implements ProtoMessageView {

    public AddCallToListBuilder() {
        super(CallCoreActions$AddCallToList.DEFAULT_INSTANCE);
    }
}
