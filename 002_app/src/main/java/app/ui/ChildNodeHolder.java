/*
 * Wraps a GraphQLData and exposes its child under key -450004177 as a ChildNodeModel, remembering
 * the answer on the data object per wrapper class.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class ChildNodeHolder extends PluginDataWrapper implements PluginMarker {

    public ChildNodeHolder(GraphQLData data) {
        super((GraphQLData) Preconditions.requireNonNull(data));
    }

    public final ChildNodeModel getChildNode() {
        GraphQLData graphQLData = this.innerData;
        Class<?> cls = getClass();
        // A NullSentinel entry stands for a known-absent child. With no entry at all, the child is
        // read via C54, wrapped if present, and given to ER4 even when null.
        Object cached = graphQLData.BTy(-450004177, cls);
        ChildNodeModel model = null;
        if (cached != null) {
            if (cached == NullSentinel.INSTANCE) {
                cached = null;
            }
        } else {
            GraphQLData child = graphQLData.C54(-450004177);
            if (child != null) {
                model = new ChildNodeModel(child);
            }
            cached = model;
            graphQLData.ER4(cls, model, -450004177);
        }
        return (ChildNodeModel) cached;
    }
}
