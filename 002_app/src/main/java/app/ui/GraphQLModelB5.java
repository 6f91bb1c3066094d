/*
 * Wraps GraphQL data in the base model after checking that the argument is not null.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLModelB5 extends GraphQLModelBase2 {
    public GraphQLModelB5(GraphQLData graphQLData) {
        ParamChecks.requireNonNull(graphQLData);
        super(graphQLData);
    }
}
