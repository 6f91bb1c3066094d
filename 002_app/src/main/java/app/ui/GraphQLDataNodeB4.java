/*
 * A typed wrapper whose constructor hands the non-null-checked data object to its base.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataNodeB4 extends GraphQLModelBase2 {
    public GraphQLDataNodeB4(GraphQLData graphQLData) {
        super(Checks.requireNonNull(graphQLData));
    }
}
