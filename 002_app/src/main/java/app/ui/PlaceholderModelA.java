/*
 * Wraps GraphQLData in PluginDataWrapper without adding accessors.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class PlaceholderModelA extends PluginDataWrapper {
    public PlaceholderModelA(GraphQLData graphQLData) {
        super(graphQLData);
    }
}
