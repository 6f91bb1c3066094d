/*
 * Wraps GraphQL response data in the shared model base, rejecting null data in a static helper
 * that runs before the superclass constructor.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class FeedGraphQLDataModel extends GraphQLModelBase2 {
    public FeedGraphQLDataModel(GraphQLData graphQLData) {
        super(checkedData(graphQLData));
    }

    private static GraphQLData checkedData(GraphQLData graphQLData) {
        ArgChecks.checkNotNull(graphQLData);
        return graphQLData;
    }
}
