/*
 * Wraps GraphQLData by forwarding it unchanged to the GraphQLModelBase2 base constructor.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataWrapperC12 extends GraphQLModelBase2 {
    public GraphQLDataWrapperC12(GraphQLData graphQLData) {
        super(graphQLData);
    }
}
