/*
 * Wraps a GraphQLData object by passing it straight to GraphQLModelBase2's constructor.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataWrapperA16 extends GraphQLModelBase2 {
    public GraphQLDataWrapperA16(GraphQLData graphQLData) {
        super(graphQLData);
    }
}
