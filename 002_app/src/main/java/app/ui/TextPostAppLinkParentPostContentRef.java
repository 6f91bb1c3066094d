/*
 * Builds the text-post app link XMA parent-post content-ref protobuf message, passing
 * MessageBuilder that type's DEFAULT_INSTANCE as its starting instance and adding no members of
 * its own.
 */
package app.ui;

import com.dalnera.barcelona.messaging.modularsync.graphql.protobufmodel.BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragmentTHTextPostAppLinkXMAParentPostContentRef;

public final class TextPostAppLinkParentPostContentRef extends MessageBuilder implements MessageHolderInterface {
    public TextPostAppLinkParentPostContentRef() {
        super(BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragmentTHTextPostAppLinkXMAParentPostContentRef.DEFAULT_INSTANCE);
    }
}
