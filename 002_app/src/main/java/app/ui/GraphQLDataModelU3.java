/*
 * Passes GraphQL data to GraphQLModelBase2, then rejects null after base construction.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataModelU3 extends GraphQLModelBase2 {
    public GraphQLDataModelU3(GraphQLData graphQLData) {
        super(graphQLData);
        NullChecks.requireNonNull(graphQLData);
    }
}
