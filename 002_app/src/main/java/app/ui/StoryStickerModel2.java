/*
 * Wraps GraphQL data in a plugin wrapper, rejecting null before it reaches the superclass
 * constructor.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class StoryStickerModel2 extends PluginDataWrapper {
    public StoryStickerModel2(GraphQLData graphQLData) {
        Preconditions.requireNonNull(graphQLData);
        super(graphQLData);
    }
}
