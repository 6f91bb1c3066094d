/*
 * Final GraphQLModelBase subclass that only forwards its GraphQLData to the superclass.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataWrapperA9 extends GraphQLModelBase {
    public GraphQLDataWrapperA9(GraphQLData graphQLData) {
        super(graphQLData);
    }
}
