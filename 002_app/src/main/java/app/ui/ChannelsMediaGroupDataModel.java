/*
 * Reads a GraphQL tree as capture-session data. The sticker source is wrapped as a titled model,
 * the permalink is read as a string, and each sticker entry is wrapped as an avatar-row model.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class ChannelsMediaGroupDataModel extends GraphQLModelBase2 implements CaptureSessionData {
    public ChannelsMediaGroupDataModel(GraphQLData graphQLData) {
        super(graphQLData);
        Preconditions.requireNonNull(graphQLData);
    }

    @Override
    public final UserBlock getStickerSource() {
        GraphQLData sourceData = this.innerData.getTreeField(-1221270899);
        // When the source field is absent, the method returns null and builds no model.
        if (sourceData != null) {
            GraphQLData userData = sourceData.asFragment(1726788163);
            return new ChannelsTitledDataModel(userData);
        }
        return null;
    }

    @Override
    public final String getPermalink() {
        return this.innerData.getStringField(181965916);
    }

    @Override
    public final ImmutableList getStickers() {
        AbstractCollection stickerData = this.innerData.getTreeListField(3506649);
        // Each raw element is wrapped in iteration order and the result is copied into an
        // ImmutableList, so every call builds fresh wrappers.
        AbstractCollection stickers = ListFactory5.newSizedList(stickerData);
        Iterator it = stickerData.iterator();
        while (it.hasNext()) {
            stickers.add(new GenAiAvatarRowDataModel(ComposerUtils.nextData(it)));
        }
        return ImmutableList.copyOf(stickers);
    }
}
