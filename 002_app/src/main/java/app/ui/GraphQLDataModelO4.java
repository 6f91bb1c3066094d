/*
 * Wraps GraphQL data in the common model base, checking it with Preconditions.requireNonNull
 * before the super call.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataModelO4 extends GraphQLModelBase2 {
    public GraphQLDataModelO4(GraphQLData graphQLData) {
        super(Preconditions.requireNonNull(graphQLData));
    }
}
