/*
 * Wraps GraphQL data, passing NullChecks.requireNonNull's result to GraphQLModelBase2.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataWrapperH extends GraphQLModelBase2 {
    public GraphQLDataWrapperH(GraphQLData data) {
        super(NullChecks.requireNonNull(data));
    }
}
