/*
 * A model over a GraphQLData payload; the payload goes to GraphQLModelBase2, then to
 * Preconditions.requireNonNull.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class ClipsGraphQLModelR extends GraphQLModelBase2 {
    public ClipsGraphQLModelR(GraphQLData graphQLData) {
        super(graphQLData);
        Preconditions.requireNonNull(graphQLData);
    }
}
