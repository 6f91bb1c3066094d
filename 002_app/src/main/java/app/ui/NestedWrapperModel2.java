/*
 * Wraps a GraphQLData record and gives lazy, cached access to one child node as an
 * EmptyMarkedNodeG.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class NestedWrapperModel2 extends PluginDataWrapper implements GraphQLModelInterface {
    public NestedWrapperModel2(GraphQLData innerData) {
        super(innerData);
        Preconditions.requireNonNull(innerData);
    }

    public final EmptyMarkedNodeG getInfo() {
        GraphQLData data = this.innerData;
        Class modelClass = this.getClass();
        // Reads the child model from the cache, building and storing it on first access.
        Object cached = data.getObjectOfType(2041679871, modelClass);
        EmptyMarkedNodeG node = null;
        // A NullSentinel.INSTANCE hit gives null without reading the node again.
        if (cached != null) {
            if (cached == NullSentinel.INSTANCE) {
                cached = null;
            }
        } else {
            // On a miss, the child becomes an EmptyMarkedNodeG only when present, and the result
            // is stored for later calls.
            GraphQLData child = data.getNodeObject(2041679871);
            if (child != null) {
                node = new EmptyMarkedNodeG(child);
            }
            cached = node;
            data.storeValue(modelClass, node, 2041679871);
        }

        return (EmptyMarkedNodeG) cached;
    }
}
