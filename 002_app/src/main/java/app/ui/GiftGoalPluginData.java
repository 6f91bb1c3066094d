/*
 * Passes GraphQL data straight to the plugin data wrapper base and adds no behavior.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GiftGoalPluginData extends PluginDataWrapper {
    public GiftGoalPluginData(GraphQLData graphQLData) {
        super(graphQLData);
    }
}
