/*
 * Final ProtoBaseB subclass marked with ProtoMarkerB; its constructor passes the imported
 * friendship-status message's default instance, nested under the participant recipient user
 * dictionary, to the base.
 */
package app.ui;

import com.dalnera.direct.realtime.modularsync.graphql.protobufmodel.IGDThreadMetadataFragmentProto$IGDThreadMetadataFragmentAllParticipantsNodesIGMessageRecipientAsXdtUserDictFriendshipStatus;

public final class FriendshipStatusProto extends ProtoBaseB implements ProtoMarkerB {
    public FriendshipStatusProto() {
        super(IGDThreadMetadataFragmentProto$IGDThreadMetadataFragmentAllParticipantsNodesIGMessageRecipientAsXdtUserDictFriendshipStatus.DEFAULT_INSTANCE);
    }
}
