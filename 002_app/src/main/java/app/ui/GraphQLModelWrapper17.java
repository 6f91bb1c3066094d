/*
 * Wraps a GraphQLData payload in the shared GraphQLModelBase2 base and requires that payload to be
 * non-null.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLModelWrapper17 extends GraphQLModelBase2 {
    public GraphQLModelWrapper17(GraphQLData data) {
        super(data);
        NullChecks.requireNonNull(data);
    }
}
