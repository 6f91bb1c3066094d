/*
 * Passes GraphQL data to GraphQLModelBase2, then rejects null after base construction.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataModelX5 extends GraphQLModelBase2 {
    public GraphQLDataModelX5(GraphQLData graphQLData) {
        super(graphQLData);
        NullChecks.requireNonNull(graphQLData);
    }
}
