/*
 * Wraps a GraphQLData payload via the base class, then requires it non-null.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataWrapperC11 extends GraphQLModelBase2 {
    public GraphQLDataWrapperC11(GraphQLData data) {
        super(data);
        Preconditions.requireNonNull(data);
    }
}
