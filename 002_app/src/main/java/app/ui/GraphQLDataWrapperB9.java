/*
 * Same pass-through as its siblings: hands GraphQLData straight to GraphQLModelBase.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataWrapperB9 extends GraphQLModelBase {
    public GraphQLDataWrapperB9(GraphQLData graphQLData) {
        super(graphQLData);
    }
}
