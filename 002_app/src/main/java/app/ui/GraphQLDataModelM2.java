/*
 * Builds the shared model base from GraphQL data, first passing it through
 * Preconditions.requireNonNull.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataModelM2 extends GraphQLModelBase2 {
    public GraphQLDataModelM2(GraphQLData graphQLData) {
        super(Preconditions.requireNonNull(graphQLData));
    }
}
