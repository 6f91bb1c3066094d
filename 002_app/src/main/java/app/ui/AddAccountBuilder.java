/*
 * Builder whose starting message is the CallCoreActions$AddAccount default instance, handed to
 * GeneratedMessageBuilder.
 */
package app.ui;

import com.facebook.wearable.common.comms.rtc.callengine2.callcore.proto.CallCoreActions$AddAccount;

public final class AddAccountBuilder extends GeneratedMessageBuilder implements ProtoMessageView {

    public AddAccountBuilder() {
        super(CallCoreActions$AddAccount.DEFAULT_INSTANCE);
    }
}
