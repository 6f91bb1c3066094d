/*
 * Read-only view over graph data that exposes a name string and an int count. Each is read by its
 * field id on every call, without caching.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class NodeCount extends PluginDataWrapper implements TypedCountHolder {
    public NodeCount(GraphQLData graphQLData) {
        Preconditions.requireNonNull(graphQLData);
        super(graphQLData);
    }

    @Override
    public final String getName() {
        return this.innerData.getStringObject(-1836079900);
    }

    @Override
    public final int getCount() {
        return this.innerData.getIntValue(43356296);
    }
}
