/*
 * Wraps a data object, checking it with Checks.requireNonNull before calling the base constructor.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataNodeD4 extends GraphQLModelBase2 {
    public GraphQLDataNodeD4(GraphQLData graphQLData) {
        super(Checks.requireNonNull(graphQLData));
    }
}
