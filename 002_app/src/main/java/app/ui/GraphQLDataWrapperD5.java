/*
 * Passes GraphQLData straight to GraphQLModelBase2 and adds no fields or methods.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataWrapperD5 extends GraphQLModelBase2 {
    public GraphQLDataWrapperD5(GraphQLData graphQLData) {
        super(graphQLData);
    }
}
