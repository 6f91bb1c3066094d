/*
 * Wraps GraphQLData and resolves its preview child lazily. It looks up BTy first, then builds from
 * C54 and hands the result to ER4.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class StoryPreviewData extends StoryBase {
    public StoryPreviewData(GraphQLData graphQLData) {
        super(graphQLData);
        ParamChecks.requireNonNull(graphQLData);
    }

    /**
     * All three calls share one integer key. A null from C54 gives a null item, which is still
     * passed to ER4, so NULL_VALUE can come back from BTy on later calls.
     */
    public final StoryPreviewItem getPreview() {
        GraphQLData graphQLData = this.innerData;
        final Class<StoryPreviewData> clazz = (Class<StoryPreviewData>)this.getClass();
        final Object cachedObject = graphQLData.BTy(-1323779342, (Class)clazz);
        Object o = null;
        resolve: {
            if (cachedObject != null) {
                // The cache stores NULL_VALUE for a child known to be absent.
                if (cachedObject == NullSentinel.NULL_VALUE) {
                    break resolve;
                }
                o = cachedObject;
            }
            else {
                final GraphQLData graphQLData2 = graphQLData.C54(-1323779342);
                StoryPreviewItem storyPreviewItem;
                if (graphQLData2 != null) {
                    storyPreviewItem = new StoryPreviewItem(graphQLData2);
                }
                else {
                    storyPreviewItem = null;
                }
                o = storyPreviewItem;
                graphQLData.ER4((Class)clazz, (Object)storyPreviewItem, -1323779342);
            }
        }
        return (StoryPreviewItem)o;
    }
}
