/*
 * Wraps GraphQLData in a PluginDataWrapper, passing it through CheckUtils.requireNonNull before
 * the superclass constructor.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class ShopEverythingMediaDataModel extends PluginDataWrapper {
    public ShopEverythingMediaDataModel(GraphQLData data) {
        CheckUtils.requireNonNull(data);
        super(data);
    }
}
