/*
 * Builds the condensed-link layout preview image protobuf message, passing MessageBuilder that
 * type's DEFAULT_INSTANCE as its starting instance and adding no members of its own.
 */
package app.ui;

import com.dalnera.barcelona.messaging.modularsync.graphql.protobufmodel.BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageXmaFragmentMessageCondensedLinkXMALayoutPreviewImage;

public final class CondensedLinkPreviewImage extends MessageBuilder implements MessageHolderInterface {
    public CondensedLinkPreviewImage() {
        super(BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageXmaFragmentMessageCondensedLinkXMALayoutPreviewImage.DEFAULT_INSTANCE);
    }
}
