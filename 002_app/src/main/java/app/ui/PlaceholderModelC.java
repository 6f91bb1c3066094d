/*
 * Bare PluginDataWrapper over GraphQLData, with no accessors of its own.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class PlaceholderModelC extends PluginDataWrapper {
    public PlaceholderModelC(GraphQLData graphQLData) {
        super(graphQLData);
    }
}
