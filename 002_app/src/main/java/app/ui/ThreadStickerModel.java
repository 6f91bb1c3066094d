/*
 * Wraps GraphQL data as a PluginDataWrapper; null data is rejected before the superclass
 * constructor runs.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class ThreadStickerModel extends PluginDataWrapper {
    public ThreadStickerModel(GraphQLData graphQLData) {
        Preconditions.requireNonNull(graphQLData);
        super(graphQLData);
    }
}
