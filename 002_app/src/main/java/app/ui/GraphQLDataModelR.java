/*
 * Model wrapper that rejects null GraphQL data, then hands it to its base class.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataModelR extends GraphQLModelBase2 {
    public GraphQLDataModelR(GraphQLData graphQLData) {
        NullChecks.checkNotNull(graphQLData);
        super(graphQLData);
    }
}
