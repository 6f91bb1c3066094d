/*
 * Wraps a GraphQLData record and gives lazy, cached access to one child node as an
 * EmptyMarkedNodeD.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class NestedDataModel3 extends PluginDataWrapper implements GraphQLModelInterface {
    public NestedDataModel3(GraphQLData innerData) {
        super(innerData);
        Preconditions.requireNonNull(innerData);
    }

    public final EmptyMarkedNodeD getSummary() {
        GraphQLData data = this.innerData;
        Class modelClass = this.getClass();
        // Reads the child model from the cache, building and storing it on first access.
        Object cached = data.getObjectOfType(663138647, modelClass);
        EmptyMarkedNodeD node = null;
        // A cache hit of NullSentinel.INSTANCE turns into a null result without reading the node
        // again.
        if (cached != null) {
            if (cached == NullSentinel.INSTANCE) {
                cached = null;
            }
        } else {
            // On a miss, the child is wrapped only if present. The outcome, possibly null, is
            // stored under this class for later calls.
            GraphQLData child = data.getNodeObject(663138647);
            if (child != null) {
                node = new EmptyMarkedNodeD(child);
            }
            cached = node;
            data.storeValue(modelClass, node, 663138647);
        }

        return (EmptyMarkedNodeD) cached;
    }
}
