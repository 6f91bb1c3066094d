/*
 * Thin wrapper that checks its GraphQL data before handing it to PluginDataWrapper; FlagReader
 * reads from its innerData.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class ItasModelWrapper extends PluginDataWrapper {
    public ItasModelWrapper(GraphQLData graphQLData) {
        super(graphQLData);
        Checks.checkIndex(graphQLData, 0);
    }
}
