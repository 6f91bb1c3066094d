/*
 * Wraps GraphQLData for the shop-everything feed, rejecting null data before the superclass
 * constructor runs.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class ShopEverythingFeedGraphQLModel extends PluginDataWrapper {
    public ShopEverythingFeedGraphQLModel(GraphQLData data) {
        Preconditions.requireNonNull(data);
        super(data);
    }
}
