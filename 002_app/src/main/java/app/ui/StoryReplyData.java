/*
 * Wraps GraphQLData whose reply child is itself a StoryAuthorData, so a reply's author is resolved
 * by a second lazy lookup.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class StoryReplyData extends StoryBase {
    public StoryReplyData(GraphQLData graphQLData) {
        super(graphQLData);
        ParamChecks.requireNonNull(graphQLData);
    }

    /**
     * The reply comes from BTy, or it is built from C54 and stored with ER4, under one integer
     * key. The StoryAuthorData constructor requires non-null data, so it is called only when the
     * child exists.
     */
    public final StoryAuthorData getReply() {
        GraphQLData graphQLData = this.innerData;
        final Class<StoryReplyData> clazz = (Class<StoryReplyData>)this.getClass();
        final Object cachedObject = graphQLData.BTy(-1198382791, (Class)clazz);
        Object o = null;
        resolve: {
            if (cachedObject != null) {
                if (cachedObject == NullSentinel.NULL_VALUE) {
                    break resolve;
                }
                o = cachedObject;
            }
            else {
                final GraphQLData graphQLData2 = graphQLData.C54(-1198382791);
                StoryAuthorData authorData;
                if (graphQLData2 != null) {
                    authorData = new StoryAuthorData(graphQLData2);
                }
                else {
                    authorData = null;
                }
                o = authorData;
                graphQLData.ER4((Class)clazz, (Object)authorData, -1198382791);
            }
        }
        return (StoryAuthorData)o;
    }
}
