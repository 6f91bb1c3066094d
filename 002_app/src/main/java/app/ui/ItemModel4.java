/*
 * Hands a null-checked GraphQLData node to PluginDataWrapper and declares no accessors of its own.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class ItemModel4 extends PluginDataWrapper {
    public ItemModel4(GraphQLData data) {
        Preconditions.requireNonNull(data);
        super(data);
    }
}
