/*
 * Wraps GraphQLData and resolves its sticker child lazily, following the same lookup, fetch and
 * store order as the other story wrappers.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class StoryStickerData extends StoryBase {
    public StoryStickerData(GraphQLData graphQLData) {
        super(graphQLData);
        ParamChecks.requireNonNull(graphQLData);
    }

    /**
     * One integer key is used for all three calls. NULL_VALUE from BTy and a null child from C54
     * both give null.
     */
    public final StickerItem getSticker() {
        GraphQLData graphQLData = this.innerData;
        final Class<StoryStickerData> clazz = (Class<StoryStickerData>)this.getClass();
        final Object cachedObject = graphQLData.BTy(883555422, (Class)clazz);
        Object o = null;
        resolve: {
            if (cachedObject != null) {
                if (cachedObject == NullSentinel.NULL_VALUE) {
                    break resolve;
                }
                o = cachedObject;
            }
            else {
                final GraphQLData graphQLData2 = graphQLData.C54(883555422);
                StickerItem stickerItem;
                if (graphQLData2 != null) {
                    stickerItem = new StickerItem(graphQLData2);
                }
                else {
                    stickerItem = null;
                }
                o = stickerItem;
                graphQLData.ER4((Class)clazz, (Object)stickerItem, 883555422);
            }
        }
        return (StickerItem)o;
    }
}
