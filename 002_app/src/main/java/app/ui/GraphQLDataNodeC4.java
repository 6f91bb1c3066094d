/*
 * Wraps a data object; the base receives it only after Checks.requireNonNull.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataNodeC4 extends GraphQLModelBase2 {
    public GraphQLDataNodeC4(GraphQLData graphQLData) {
        super(Checks.requireNonNull(graphQLData));
    }
}
