/*
 * Builds the GenAI unified response XMA layout protobuf message, passing MessageBuilder that
 * type's DEFAULT_INSTANCE as its starting instance and adding no members.
 */
package app.ui;

import com.dalnera.barcelona.messaging.modularsync.graphql.protobufmodel.BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageXmaFragmentMessageGenAIUnifiedResponseXMALayout;

public final class GenAiUnifiedResponseLayout extends MessageBuilder implements MessageHolderInterface {
    public GenAiUnifiedResponseLayout() {
        super(BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageXmaFragmentMessageGenAIUnifiedResponseXMALayout.DEFAULT_INSTANCE);
    }
}
