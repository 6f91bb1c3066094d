/*
 * Wraps a GraphQLData model as PluginDataWrapper, routing it through ParamChecks.requireNonNull in
 * the constructor.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataAdapterC extends PluginDataWrapper {
    public GraphQLDataAdapterC(GraphQLData graphQLData) {
        super((GraphQLData) ParamChecks.requireNonNull(graphQLData));
    }
}
