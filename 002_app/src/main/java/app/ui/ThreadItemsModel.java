/*
 * Wraps non-null GraphQL data and exposes one list field as an immutable list of PhotoModel
 * wrappers, which is cached on the data.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;

public final class ThreadItemsModel extends PluginDataWrapper {
    public ThreadItemsModel(GraphQLData graphQLData) {
        NullChecks.requireNonNull(graphQLData);
        super(graphQLData);
    }

    public final ImmutableList getItems() {
        GraphQLData graphQLData = this.innerData;
        Class<?> cls = getClass();
        // The cache is keyed by both the field key and this class, so another wrapper class over
        // the same data keeps its own entry.
        Object cached = graphQLData.getCachedValue(-782084319, cls);
        if (cached != null) {
            cached = CollectionUtils4.toImmutable(cached);
        } else {
            AbstractCollection trees = graphQLData.getTreeList(-782084319);
            AbstractCollection items = ListFactory2.createList(trees);
            for (GraphQLData tree : (AbstractCollection<GraphQLData>) trees) {
                items.add(new PhotoModel(tree));
            }
            // The copy stored on the data, not the local list, is what this call returns.
            cached = TreeNode4.storeListCopy(graphQLData, cls, items, -782084319);
        }
        NullChecks.checkNotNull(cached);
        return (ImmutableList) cached;
    }
}
