/*
 * Hands GraphQL data to the shared model base once Preconditions.requireNonNull has checked the
 * argument.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataModelP extends GraphQLModelBase2 {
    public GraphQLDataModelP(GraphQLData graphQLData) {
        super(Preconditions.requireNonNull(graphQLData));
    }
}
