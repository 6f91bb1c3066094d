/*
 * Wraps GraphQLData in a GraphQLModelBase2 after a Preconditions check. The static helper lets
 * that check run inside the super call's argument.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class FeedItemModelH extends GraphQLModelBase2 {
    public FeedItemModelH(GraphQLData graphQLData) {
        super(checked(graphQLData));
    }

    private static GraphQLData checked(GraphQLData graphQLData) {
        Preconditions.checkIndex(graphQLData, 0);
        return graphQLData;
    }
}
