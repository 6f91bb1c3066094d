/*
 * Wraps GraphQLData in a GraphQLModelBase2 model after checking it with Checks.checkNotNull.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataModel15 extends GraphQLModelBase2 {
    public GraphQLDataModel15(GraphQLData graphQLData) {
        Checks.checkNotNull(graphQLData);
        super(graphQLData);
    }
}
