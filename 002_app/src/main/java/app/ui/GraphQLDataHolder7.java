/*
 * Hands GraphQL data to PluginDataWrapper after checking it with Checks.requireNotNull inside the
 * super call.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataHolder7 extends PluginDataWrapper {
    public GraphQLDataHolder7(GraphQLData data) {
        super(requireData(data));
    }

    private static GraphQLData requireData(GraphQLData data) {
        Checks.requireNotNull(data);
        return data;
    }
}
