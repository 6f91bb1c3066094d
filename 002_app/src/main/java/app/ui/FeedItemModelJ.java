/*
 * Wraps GraphQLData in a GraphQLModelBase2 after a Preconditions check that runs before the super
 * call.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class FeedItemModelJ extends GraphQLModelBase2 {
    public FeedItemModelJ(GraphQLData graphQLData) {
        Preconditions.checkIndex(graphQLData, 0);
        super(graphQLData);
    }
}
