/*
 * Passes a GraphQLData model to PluginDataWrapper after running it through
 * ParamChecks.requireNonNull.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataAdapter2 extends PluginDataWrapper {
    public GraphQLDataAdapter2(GraphQLData graphQLData) {
        super((GraphQLData) ParamChecks.requireNonNull(graphQLData));
    }
}
