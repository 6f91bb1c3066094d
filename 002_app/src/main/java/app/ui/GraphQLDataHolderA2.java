/*
 * PluginDataWrapper subclass that passes GraphQLData to super first, then checks it with
 * Preconditions.requireNonNull.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataHolderA2 extends PluginDataWrapper {
    public GraphQLDataHolderA2(GraphQLData gQLDelta) {
        super(gQLDelta);
        Preconditions.requireNonNull(gQLDelta);
    }
}
