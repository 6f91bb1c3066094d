/*
 * Final ProtoBaseB subclass marked with ProtoMarkerB; its constructor passes the imported
 * participant recipient user dictionary message's default instance to the base constructor.
 */
package app.ui;

import com.dalnera.direct.realtime.modularsync.graphql.protobufmodel.IGDThreadMetadataFragmentProto$IGDThreadMetadataFragmentAllParticipantsNodesIGMessageRecipientAsXdtUserDict;

public final class XdtUserDictProto extends ProtoBaseB implements ProtoMarkerB {
    public XdtUserDictProto() {
        super(IGDThreadMetadataFragmentProto$IGDThreadMetadataFragmentAllParticipantsNodesIGMessageRecipientAsXdtUserDict.DEFAULT_INSTANCE);
    }
}
