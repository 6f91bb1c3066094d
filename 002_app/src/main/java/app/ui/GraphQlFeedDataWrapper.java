/*
 * Wraps a GraphQLData payload by passing it to GraphQLModelBase2, adding no members of its own.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQlFeedDataWrapper extends GraphQLModelBase2 {
    public GraphQlFeedDataWrapper(GraphQLData graphQLData) {
        super(graphQLData);
    }
}
