/*
 * Wraps GraphQLData in GraphQLModelBase2. The argument passes requireNonNull before the super
 * call.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataWrapperB6 extends GraphQLModelBase2 {
    public GraphQLDataWrapperB6(GraphQLData mData) {
        super(Preconditions.requireNonNull(mData));
    }
}
