/*
 * Lazy accessors over a GraphQLData tree. Each getter first checks the tree's per-class field
 * cache, using a numeric field id. On a miss it builds a model from the tree, stores the result
 * back in the cache and returns it, so later calls return the cached object instead of rebuilding
 * it.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.google.common.collect.ImmutableList;

import dalvik.annotation.optimization.NeverInline;

import java.util.AbstractCollection;
import java.util.ArrayList;

public final class GraphQLListModel2 extends PluginDataWrapper {
    public final ActionModel getAction() {
        GraphQLData innerData = this.innerData;
        Class type = getClass();
        Object value = innerData.getCachedField(883555422, type);
        ActionModel action = null;
        if (value != null) {
            // The cache stores a sentinel for a field known to be null.
            if (value == NullSentinel.VALUE) {
                value = null;
            }
        } else {
            // A missing subtree leaves action null, and that null is still passed to cacheField,
            // so the miss is recorded as well.
            GraphQLData data = innerData.getTree(883555422);
            if (data != null) {
                action = new ActionModel(data, 0);
            }
            value = action;
            innerData.cacheField(type, action, 883555422);
        }
        return (ActionModel) value;
    }

    public final ImmutableList getItems() {
        GraphQLData innerData = this.innerData;
        Class type = getClass();
        Object value = innerData.getCachedField(104993457, type);
        if (value != null) {
            if (value == NullSentinel.VALUE) {
                value = null;
            }
        } else {
            // Each child tree is wrapped as an ItemModel. The wrappers are collected in the tree
            // list's order.
            AbstractCollection trees = innerData.getTreeList(104993457);
            int capacity = CollectionUtils.sizeOrDefault(trees, 10);
            AbstractCollection items = new ArrayList<>(capacity);
            for (GraphQLData data : (AbstractCollection<GraphQLData>) trees) {
                items.add(new ItemModel(data));
            }
            // The immutable copy is both cached and returned, so every caller shares the same list
            // instance.
            value = ImmutableList.copyOf(items);
            innerData.cacheField(type, value, 104993457);
        }
        // getItems never returns null; a cached null sentinel makes this check throw instead.
        Preconditions.checkNotNull(value);
        return (ImmutableList) value;
    }

    @NeverInline
    public GraphQLListModel2(GraphQLData data) {
        super(data);
        Preconditions.checkNotNullParameter(data, 0);
    }
}
