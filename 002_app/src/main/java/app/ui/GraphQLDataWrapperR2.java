/*
 * Wraps GraphQL data, passing NullChecks.requireNonNull's result to GraphQLModelBase2.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataWrapperR2 extends GraphQLModelBase2 {
    public GraphQLDataWrapperR2(GraphQLData data) {
        super(NullChecks.requireNonNull(data));
    }
}
