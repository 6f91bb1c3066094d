/*
 * Holder that exposes two id strings from the wrapped graph data, each fetched through an
 * InteropUtils helper; null data is rejected at construction.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class NodeLink extends PluginDataWrapper implements IdNamedHolder {
    public NodeLink(GraphQLData graphQLData) {
        super(Preconditions.requireNonNull(graphQLData));
    }

    @Override
    public final String getId2() {
        return InteropUtils.readSecondaryString(this);
    }

    @Override
    public final String getId() {
        return InteropUtils.readCachedString(this);
    }
}
