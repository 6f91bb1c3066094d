/*
 * Gives PluginDataWrapper a GraphQLData model, checked by ParamChecks.requireNonNull before the
 * superclass receives it.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataAdapterD extends PluginDataWrapper {
    public GraphQLDataAdapterD(GraphQLData graphQLData) {
        super((GraphQLData) ParamChecks.requireNonNull(graphQLData));
    }
}
