/*
 * Wraps GraphQLData by handing it unchanged to the GraphQLModelBase2 constructor.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataWrapperB10 extends GraphQLModelBase2 {
    public GraphQLDataWrapperB10(GraphQLData graphQLData) {
        super(graphQLData);
    }
}
