/*
 * Wraps a GraphQLData record with two lazily built child nodes, a PrimaryNodeModel and an
 * AvatarNodeWrapper. Each is cached under its own field code in the same record. Neither getter
 * depends on the other, so they may be called in any order.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class NestedPairModel extends PluginDataWrapper implements GraphQLModelInterface {
    public NestedPairModel(GraphQLData innerData) {
        super(innerData);
        Preconditions.requireNonNull(innerData);
    }

    public final PrimaryNodeModel getPrimary() {
        GraphQLData data = this.innerData;
        Class modelClass = this.getClass();
        // Reads the child model from the cache, building and storing it on first access.
        Object cached = data.getObjectOfType(951530927, modelClass);
        PrimaryNodeModel node = null;
        // NullSentinel.INSTANCE in the cache means the primary child was found absent before, so
        // null comes back immediately.
        if (cached != null) {
            if (cached == NullSentinel.INSTANCE) {
                cached = null;
            }
        } else {
            // On a miss, the primary child is wrapped when present, and the result, possibly null,
            // is stored for later calls.
            GraphQLData child = data.getNodeObject(951530927);
            if (child != null) {
                node = new PrimaryNodeModel(child);
            }
            cached = node;
            data.storeValue(modelClass, node, 951530927);
        }

        return (PrimaryNodeModel) cached;
    }

    public final AvatarNodeWrapper getSecondary() {
        GraphQLData data = this.innerData;
        Class modelClass = this.getClass();
        // Same lazy caching as getPrimary, but under a separate field code, so each child is
        // fetched and stored independently.
        Object cached = data.getObjectOfType(-1429847026, modelClass);
        AvatarNodeWrapper node = null;
        if (cached != null) {
            // A cached sentinel yields null without reading the node again.
            if (cached == NullSentinel.INSTANCE) {
                cached = null;
            }
        } else {
            // On a miss, an AvatarNodeWrapper is built only if the child exists, then stored under
            // this class.
            GraphQLData child = data.getNodeObject(-1429847026);
            if (child != null) {
                node = new AvatarNodeWrapper(child);
            }
            cached = node;
            data.storeValue(modelClass, node, -1429847026);
        }

        return (AvatarNodeWrapper) cached;
    }
}
