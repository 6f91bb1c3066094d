/*
 * Wraps GraphQLData in a PluginDataWrapper; null data fails requireNonNull after super.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class IconModel extends PluginDataWrapper {
    public IconModel(GraphQLData graphQLData) {
        super(graphQLData);
        Preconditions.requireNonNull(graphQLData);
    }
}
