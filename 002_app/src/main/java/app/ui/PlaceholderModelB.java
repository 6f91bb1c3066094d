/*
 * Subclass of PluginDataWrapper holding GraphQLData, with no members.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class PlaceholderModelB extends PluginDataWrapper {
    public PlaceholderModelB(GraphQLData graphQLData) {
        super(graphQLData);
    }
}
