/*
 * Wraps GraphQL data in the shared model base after Preconditions.requireNonNull checks the
 * argument.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataModelJ3 extends GraphQLModelBase2 {
    public GraphQLDataModelJ3(GraphQLData graphQLData) {
        super(Preconditions.requireNonNull(graphQLData));
    }
}
