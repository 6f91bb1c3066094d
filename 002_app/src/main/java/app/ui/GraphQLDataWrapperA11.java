/*
 * Wraps GraphQL data and rejects a null argument before the base class receives it.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataWrapperA11 extends GraphQLModelBase2 {
    public GraphQLDataWrapperA11(GraphQLData graphQLData) {
        super(Preconditions.requireNonNull(graphQLData));
    }
}
