/*
 * Wraps a GraphQLData in GraphQLModelBase2, routing it through ParamChecks.requireNonNull first.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataHolderA4 extends GraphQLModelBase2 {
    public GraphQLDataHolderA4(GraphQLData graphQLData) {
        super((GraphQLData) ParamChecks.requireNonNull(graphQLData));
    }
}
