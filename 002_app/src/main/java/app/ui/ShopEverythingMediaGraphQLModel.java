/*
 * Wraps GraphQLData for shop-everything media, rejecting null data before the superclass
 * constructor runs.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class ShopEverythingMediaGraphQLModel extends PluginDataWrapper {
    public ShopEverythingMediaGraphQLModel(GraphQLData data) {
        Preconditions.requireNonNull(data);
        super(data);
    }
}
