/*
 * Thin GraphQLModelBase2 wrapper that passes the data to its base, then checks it for null.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataWrapperThree2 extends GraphQLModelBase2 {
    public GraphQLDataWrapperThree2(GraphQLData graphQLData) {
        super(graphQLData);
        Preconditions.requireNonNull(graphQLData);
    }
}
