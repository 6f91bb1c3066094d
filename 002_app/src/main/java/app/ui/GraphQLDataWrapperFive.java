/*
 * Wraps a GraphQLData in GraphQLModelBase2, null-checking it only after super(data) has run.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataWrapperFive extends GraphQLModelBase2 {
    public GraphQLDataWrapperFive(GraphQLData data) {
        super(data);
        Preconditions.requireNonNull(data);
    }
}
