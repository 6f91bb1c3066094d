/*
 * Wraps GraphQL data and lazily builds a NestedTreeModel from one tree, caching the result in the
 * data under the holder's class.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class NestedTreeHolder extends PluginDataWrapper {
    public NestedTreeHolder(GraphQLData p0) {
        super(p0);
        Preconditions.requireNonNull(p0);
    }

    public final NestedTreeModel getNestedTree() {
        GraphQLData data = this.innerData;
        Class cacheKey = getClass();
        Object cachedValue = data.getCachedTree(-1662836996, cacheKey);
        NestedTreeModel model = null;
        // On a cache hit no tree is read or built.
        if (cachedValue != null) {
            // a cached sentinel stands for a known absent value
            if (cachedValue == NullSentinel.INSTANCE) {
                cachedValue = null;
            }
        } else {
            GraphQLData treeData = data.getTree(-1662836996);
            if (treeData != null) {
                model = new NestedTreeModel(treeData);
            }
            cachedValue = model;
            // cacheTree is called even when the model is null.
            data.cacheTree(cacheKey, model, -1662836996);
        }
        return (NestedTreeModel) cachedValue;
    }
}
