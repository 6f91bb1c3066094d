/*
 * Wraps GraphQL data in the shared model base, passing it through Preconditions.requireNonNull
 * first.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataModelC4 extends GraphQLModelBase2 {
    public GraphQLDataModelC4(GraphQLData graphQLData) {
        super(Preconditions.requireNonNull(graphQLData));
    }
}
