/*
 * Wraps a data object, passing it through Checks.requireNonNull to the base class.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataNodeA3 extends GraphQLModelBase2 {
    public GraphQLDataNodeA3(GraphQLData graphQLData) {
        super(Checks.requireNonNull(graphQLData));
    }
}
