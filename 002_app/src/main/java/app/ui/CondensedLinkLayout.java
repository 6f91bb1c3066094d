/*
 * Builds the condensed-link XMA layout protobuf message, passing MessageBuilder that type's
 * DEFAULT_INSTANCE as its starting instance and adding no members of its own.
 */
package app.ui;

import com.dalnera.barcelona.messaging.modularsync.graphql.protobufmodel.BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageXmaFragmentMessageCondensedLinkXMALayout;

public final class CondensedLinkLayout extends MessageBuilder implements MessageHolderInterface {
    public CondensedLinkLayout() {
        super(BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageXmaFragmentMessageCondensedLinkXMALayout.DEFAULT_INSTANCE);
    }
}
