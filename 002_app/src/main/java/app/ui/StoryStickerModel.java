/*
 * Wraps GraphQL data and exposes optional sticker info as a StickerInfoNode. It is read through
 * BTy and kept through ER4 under one field key and this class.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class StoryStickerModel extends PluginDataWrapper {
    public StoryStickerModel(GraphQLData graphQLData) {
        super(graphQLData);
        Preconditions.requireNonNull(graphQLData);
    }

    public final StickerInfoNode getStickerInfo() {
        GraphQLData innerData = this.innerData;
        Class c = getClass();
        // Cached per wrapper class; a stored marker stands for a known null
        Object cached = innerData.BTy(883555422, c);
        StickerInfoNode stickerInfo = null;
        if (cached != null) {
            if (cached == CachedNull.INSTANCE) {
                cached = null;
            }
        } else {
            // When C54 gives null, no node is built, and the null still reaches ER4 under the same
            // key and class.
            GraphQLData data = innerData.C54(883555422);
            if (data != null) {
                stickerInfo = new StickerInfoNode(data);
            }
            cached = stickerInfo;
            innerData.ER4(c, stickerInfo, 883555422);
        }
        return (StickerInfoNode) cached;
    }
}
