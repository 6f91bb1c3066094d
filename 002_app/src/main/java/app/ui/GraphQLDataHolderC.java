/*
 * PluginDataWrapper subclass that passes GraphQLData to super first, then checks it with
 * Preconditions.requireNonNull.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataHolderC extends PluginDataWrapper {
    public GraphQLDataHolderC(GraphQLData gQLDelta) {
        super(gQLDelta);
        Preconditions.requireNonNull(gQLDelta);
    }
}
