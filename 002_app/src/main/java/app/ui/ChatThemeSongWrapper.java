/*
 * Message builder for the thread metadata ChatThemeSong fragment, with no state of its own.
 */
package app.ui;

import com.dalnera.direct.realtime.modularsync.graphql.protobufmodel.IGDThreadMetadataFragmentProto$IGDThreadMetadataFragmentChatThemeSong;

public final class ChatThemeSongWrapper
        extends MessageBuilder
        implements MessageHolderInterface {
    /**
     * Seeding with DEFAULT_INSTANCE makes each new builder start from that type's default
     * instance.
     */
    public ChatThemeSongWrapper() {
        super(IGDThreadMetadataFragmentProto$IGDThreadMetadataFragmentChatThemeSong.DEFAULT_INSTANCE);
    }
}
