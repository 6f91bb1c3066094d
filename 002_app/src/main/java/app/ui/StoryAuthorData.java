/*
 * Wraps GraphQLData and resolves its author child on demand. A lookup through BTy comes first, and
 * on a miss the child is built from C54 and passed to ER4.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class StoryAuthorData extends StoryBase {
    public StoryAuthorData(GraphQLData graphQLData) {
        super(graphQLData);
        ParamChecks.requireNonNull(graphQLData);
    }

    /**
     * The same integer key is used for BTy, C54 and ER4. NULL_VALUE from BTy yields null. A
     * missing child is passed to ER4 as null.
     */
    public final StoryAuthorItem getAuthor() {
        GraphQLData graphQLData = this.innerData;
        final Class<StoryAuthorData> clazz = (Class<StoryAuthorData>)this.getClass();
        final Object cachedObject = graphQLData.BTy(1305003514, (Class)clazz);
        Object o = null;
        resolve: {
            if (cachedObject != null) {
                if (cachedObject == NullSentinel.NULL_VALUE) {
                    break resolve;
                }
                o = cachedObject;
            }
            else {
                final GraphQLData graphQLData2 = graphQLData.C54(1305003514);
                StoryAuthorItem storyAuthorItem;
                if (graphQLData2 != null) {
                    storyAuthorItem = new StoryAuthorItem(graphQLData2);
                }
                else {
                    storyAuthorItem = null;
                }
                o = storyAuthorItem;
                graphQLData.ER4((Class)clazz, (Object)storyAuthorItem, 1305003514);
            }
        }
        return (StoryAuthorItem)o;
    }
}
