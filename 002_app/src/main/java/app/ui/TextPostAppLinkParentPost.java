/*
 * Builds the text-post app link XMA parent-post protobuf message, passing MessageBuilder that
 * type's DEFAULT_INSTANCE as its starting instance and adding no members.
 */
package app.ui;

import com.dalnera.barcelona.messaging.modularsync.graphql.protobufmodel.BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragmentTHTextPostAppLinkXMAParentPost;

public final class TextPostAppLinkParentPost extends MessageBuilder implements MessageHolderInterface {
    public TextPostAppLinkParentPost() {
        super(BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragmentTHTextPostAppLinkXMAParentPost.DEFAULT_INSTANCE);
    }
}
