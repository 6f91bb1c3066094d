/*
 * Wraps a GraphQLData record and gives lazy, cached access to one child node as an
 * EmptyMarkedNodeE.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class NestedResponseModel extends PluginDataWrapper implements GraphQLModelInterface {
    public NestedResponseModel(GraphQLData innerData) {
        super(innerData);
        Preconditions.requireNonNull(innerData);
    }

    public final EmptyMarkedNodeE getDetails() {
        GraphQLData data = this.innerData;
        Class modelClass = this.getClass();
        // Reads the child model from the cache, building and storing it on first access.
        Object cached = data.getObjectOfType(-883798192, modelClass);
        EmptyMarkedNodeE node = null;
        // NullSentinel.INSTANCE in the cache stands for an earlier absent child and yields null.
        if (cached != null) {
            if (cached == NullSentinel.INSTANCE) {
                cached = null;
            }
        } else {
            // On a miss, the child is wrapped only when present, and the result is stored under
            // this class for later calls.
            GraphQLData child = data.getNodeObject(-883798192);
            if (child != null) {
                node = new EmptyMarkedNodeE(child);
            }
            cached = node;
            data.storeValue(modelClass, node, -883798192);
        }

        return (EmptyMarkedNodeE) cached;
    }
}
