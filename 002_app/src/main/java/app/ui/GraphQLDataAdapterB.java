/*
 * Hands its GraphQLData model to PluginDataWrapper, first passing it through
 * ParamChecks.requireNonNull.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataAdapterB extends PluginDataWrapper {
    public GraphQLDataAdapterB(GraphQLData graphQLData) {
        super((GraphQLData) ParamChecks.requireNonNull(graphQLData));
    }
}
