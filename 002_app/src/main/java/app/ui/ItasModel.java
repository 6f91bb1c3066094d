/*
 * Wraps GraphQL data as an Itas plugin model and rejects a null argument.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class ItasModel extends PluginDataWrapper {
    public ItasModel(GraphQLData graphQLData) {
        super(graphQLData);
        NullChecks.checkParameter(graphQLData, 0);
    }
}
