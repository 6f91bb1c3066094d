/*
 * Builds the standard XMA layout protobuf message, passing MessageBuilder that type's
 * DEFAULT_INSTANCE as its starting instance and adding no members.
 */
package app.ui;

import com.dalnera.barcelona.messaging.modularsync.graphql.protobufmodel.BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageXmaFragmentMessageStandardXMALayout;

public final class StandardXmaLayout extends MessageBuilder implements MessageHolderInterface {
    public StandardXmaLayout() {
        super(BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageXmaFragmentMessageStandardXMALayout.DEFAULT_INSTANCE);
    }
}
