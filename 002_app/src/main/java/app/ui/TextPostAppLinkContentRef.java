/*
 * Builds the text-post app link XMA content-ref protobuf message, passing MessageBuilder that
 * type's DEFAULT_INSTANCE as its starting instance and adding no members.
 */
package app.ui;

import com.dalnera.barcelona.messaging.modularsync.graphql.protobufmodel.BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragmentTHTextPostAppLinkXMAContentRef;

public final class TextPostAppLinkContentRef extends MessageBuilder implements MessageHolderInterface {
    public TextPostAppLinkContentRef() {
        super(BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragmentTHTextPostAppLinkXMAContentRef.DEFAULT_INSTANCE);
    }
}
