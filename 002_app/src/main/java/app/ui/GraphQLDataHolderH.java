/*
 * PluginDataWrapper subclass that passes GraphQLData to super first, then checks it with
 * Preconditions.requireNonNull.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataHolderH extends PluginDataWrapper {
    public GraphQLDataHolderH(GraphQLData gQLDelta) {
        super(gQLDelta);
        Preconditions.requireNonNull(gQLDelta);
    }
}
