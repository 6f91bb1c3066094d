/*
 * Builds the condensed-link layout header icon protobuf message, passing MessageBuilder that
 * type's DEFAULT_INSTANCE as its starting instance and adding no members of its own.
 */
package app.ui;

import com.dalnera.barcelona.messaging.modularsync.graphql.protobufmodel.BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageXmaFragmentMessageCondensedLinkXMALayoutHeaderIcon;

public final class CondensedLinkHeaderIcon extends MessageBuilder implements MessageHolderInterface {
    public CondensedLinkHeaderIcon() {
        super(BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageXmaFragmentMessageCondensedLinkXMALayoutHeaderIcon.DEFAULT_INSTANCE);
    }
}
