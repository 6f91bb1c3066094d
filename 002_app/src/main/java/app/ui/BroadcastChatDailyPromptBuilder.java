/*
 * Builder whose starting message is the default instance of the broadcast chat thread last daily
 * prompt metadata fragment, handed to MessageBuilder.
 */
package app.ui;

import com.dalnera.direct.realtime.modularsync.graphql.protobufmodel.IGDThreadMetadataFragmentProto$IGDThreadMetadataFragmentIGViewerCreatorBroadcastChatThreadLastDailyPrompt;

public final class BroadcastChatDailyPromptBuilder extends MessageBuilder implements MessageHolderInterface {

    public BroadcastChatDailyPromptBuilder() {
        super(IGDThreadMetadataFragmentProto$IGDThreadMetadataFragmentIGViewerCreatorBroadcastChatThreadLastDailyPrompt.DEFAULT_INSTANCE);
    }
}
