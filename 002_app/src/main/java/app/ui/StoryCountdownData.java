/*
 * Wraps GraphQLData and resolves its countdown child lazily, using the same BTy, C54 and ER4
 * pattern as the other story wrappers.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class StoryCountdownData extends StoryBase {
    public StoryCountdownData(GraphQLData graphQLData) {
        super(graphQLData);
        ParamChecks.requireNonNull(graphQLData);
    }

    /**
     * One integer key links the BTy lookup, the C54 fetch and the ER4 store. A null child is
     * stored as null and returned as null.
     */
    public final CountdownItem getCountdown() {
        GraphQLData graphQLData = this.innerData;
        final Class<StoryCountdownData> clazz = (Class<StoryCountdownData>)this.getClass();
        final Object cachedObject = graphQLData.BTy(73632540, (Class)clazz);
        Object o = null;
        resolve: {
            if (cachedObject != null) {
                if (cachedObject == NullSentinel.NULL_VALUE) {
                    break resolve;
                }
                o = cachedObject;
            }
            else {
                final GraphQLData graphQLData2 = graphQLData.C54(73632540);
                CountdownItem countdownItem;
                if (graphQLData2 != null) {
                    countdownItem = new CountdownItem(graphQLData2);
                }
                else {
                    countdownItem = null;
                }
                o = countdownItem;
                graphQLData.ER4((Class)clazz, (Object)countdownItem, 73632540);
            }
        }
        return (CountdownItem)o;
    }
}
