/*
 * Hands its GraphQLData unchanged to the GraphQLModelBase2 constructor, adding nothing else.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataWrapperB15 extends GraphQLModelBase2 {
    public GraphQLDataWrapperB15(GraphQLData graphQLData) {
        super(graphQLData);
    }
}
