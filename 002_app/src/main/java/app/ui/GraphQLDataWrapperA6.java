/*
 * Wraps GraphQLData in GraphQLModelBase2. The data goes through requireNonNull before it reaches
 * the superclass.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataWrapperA6 extends GraphQLModelBase2 {
    public GraphQLDataWrapperA6(GraphQLData mData) {
        super(Preconditions.requireNonNull(mData));
    }
}
