/*
 * A GraphQLModelBase2 subclass whose constructor checks its GraphQLData with
 * ParamChecks.requireNonNull before passing it on.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataHolderB3 extends GraphQLModelBase2 {
    public GraphQLDataHolderB3(GraphQLData graphQLData) {
        super((GraphQLData) ParamChecks.requireNonNull(graphQLData));
    }
}
