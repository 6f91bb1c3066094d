/*
 * A thin GraphQLModelBase2 subclass whose only constructor forwards the given GraphQLData.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataWrapperE4 extends GraphQLModelBase2 {
    public GraphQLDataWrapperE4(GraphQLData graphQLData) {
        super(graphQLData);
    }
}
