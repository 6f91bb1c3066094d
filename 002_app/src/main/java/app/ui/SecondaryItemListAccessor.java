/*
 * Exposes a GraphQL list field as an ImmutableList of data holders, building it on the first call
 * and caching it on the underlying data.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class SecondaryItemListAccessor extends PluginDataWrapper {
    public SecondaryItemListAccessor(GraphQLData innerData) {
        super(innerData);
        Preconditions.requireNonNull(innerData);
    }

    public final ImmutableList getItemList() {
        GraphQLData innerData = this.innerData;
        Class<?> cls = getClass();
        // The cache entry is keyed by field id and this class; a hit is cast and returned without
        // walking the tree.
        Object obj = innerData.getCachedValue(1252597855, cls);
        Object list;
        if (obj != null) {
            list = CollectionUtils4.castCached(obj);
        } else {
            AbstractCollection c = innerData.getTreeList(1252597855);
            AbstractCollection collection = ListFactory2.copyList(c);
            Iterator it = c.iterator();
            while (it.hasNext()) {
                // Each tree element is wrapped on its own, then the list is stored under the same
                // key so that later calls reuse it.
                collection.add(new GraphQlDataHolderI(CollectionUtils4.nextData(it)));
            }
            list = TreeNode4.storeListCopy(innerData, cls, collection, 1252597855);
        }
        Preconditions.checkNotNull(list);
        return (ImmutableList) list;
    }
}
