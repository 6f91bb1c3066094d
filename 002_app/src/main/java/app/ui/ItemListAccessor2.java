/*
 * Exposes one GraphQL list field as an ImmutableList of feed wrappers, building the list on the
 * first call and caching it on the underlying data.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class ItemListAccessor2 extends PluginDataWrapper {
    public ItemListAccessor2(GraphQLData innerData) {
        super(innerData);
        Preconditions.requireNonNull(innerData);
    }

    public final ImmutableList getItemList() {
        GraphQLData innerData = this.innerData;
        Class<?> cls = getClass();
        // The field key and this class together name the cache entry, so a later call returns the
        // stored list without wrapping again.
        Object obj = innerData.getCachedValue(104993457, cls);
        Object list;
        if (obj != null) {
            list = CollectionUtils4.castCached(obj);
        } else {
            AbstractCollection c = innerData.getTreeList(104993457);
            AbstractCollection collection = ListFactory2.copyList(c);
            Iterator it = c.iterator();
            while (it.hasNext()) {
                // Each tree element gets its own wrapper, and the finished list is stored under
                // the same key before it is returned.
                collection.add(new GraphQlFeedDataWrapper(CollectionUtils4.nextData(it)));
            }
            list = TreeNode4.storeListCopy(innerData, cls, collection, 104993457);
        }
        Preconditions.checkNotNull(list);
        return (ImmutableList) list;
    }
}
