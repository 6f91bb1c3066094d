/*
 * Wraps GraphQL data as a message recipient. The handle comes straight from a string field and the
 * owner is a nested node. The name, the verified flag and the id are read through shared helper
 * functions.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class MessageRecipientNode extends PluginDataWrapper implements MessageRecipient {
    @Override
    public String getName() {
        return SerializationHelpers.readInnerString2(this);
    }

    public MessageRecipientNode(GraphQLData graphQLData) {
        super(Preconditions.requireNonNull(graphQLData));
    }

    @Override
    public OwnerHolder2 getOwner() {
        // The owner node is requested with the type name IGMessageRecipient; when the lookup gives
        // null, the owner is null rather than a wrapper.
        GraphQLData node = ((PluginDataWrapper) this).innerData.getNodeWithTypename(809827088, "IGMessageRecipient");
        if (node != null) {
            return new StartActionModel(node);
        }
        return null;
    }

    @Override
    public String getHandle() {
        return ((PluginDataWrapper) this).innerData.getStringObject(1782139041);
    }

    @Override
    public boolean isVerified() {
        return CanvasDrawUtils2.getBooleanField(this);
    }

    @Override
    public String getId() {
        return InteropUtils.readCachedStringAlt(this);
    }
}
