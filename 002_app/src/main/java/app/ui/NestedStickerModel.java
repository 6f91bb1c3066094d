/*
 * Wraps GraphQLData and exposes a nested node, read under a fixed key, as a StickerNodeModel.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class NestedStickerModel extends PluginDataWrapper {
    public NestedStickerModel(GraphQLData graphQLData) {
        super(graphQLData);
        Preconditions.requireNonNull(graphQLData);
    }

    public final StickerNodeModel getSticker() {
        GraphQLData graphQLData = this.innerData;
        Class cls = getClass();
        // A non-null reply from BTy is returned directly, except NullSentinel.VALUE, which becomes
        // null.
        Object sticker = graphQLData.BTy(883555422, cls);
        if (sticker != null) {
            if (sticker == NullSentinel.VALUE) {
                return null;
            }
            return (StickerNodeModel) sticker;
        }
        GraphQLData node = graphQLData.C54(883555422);
        StickerNodeModel sticker2 = null;
        if (node != null) {
            sticker2 = new StickerNodeModel(node);
        }
        // Passes the result to ER4, null included, using the class and key given to BTy.
        graphQLData.ER4(cls, sticker2, 883555422);
        return sticker2;
    }
}
