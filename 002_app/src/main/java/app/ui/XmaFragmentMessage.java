/*
 * Builds the XMA fragment protobuf message, passing MessageBuilder that type's DEFAULT_INSTANCE as
 * its starting instance and adding no members.
 */
package app.ui;

import com.dalnera.barcelona.messaging.modularsync.graphql.protobufmodel.BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageXmaFragment;

public final class XmaFragmentMessage extends MessageBuilder implements MessageHolderInterface {
    public XmaFragmentMessage() {
        super(BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageXmaFragment.DEFAULT_INSTANCE);
    }
}
