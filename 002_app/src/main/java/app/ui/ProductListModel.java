/*
 * Exposes one list field of a wrapped GraphQLData node as an ImmutableList of ProductEntry
 * wrappers, built on the first call and then memoized in the node's per-class value store. On a
 * miss, getItems() wraps each raw element in iteration order and uses the value returned by
 * TreeNode4.storeListCopy.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

import X.C4S;

public final class ProductListModel extends PluginDataWrapper {
    public ProductListModel(GraphQLData data) {
        C4S.checkNotNull(data);
        super(data);
    }

    public final ImmutableList getItems() {
        GraphQLData data = this.innerData;
        Class clazz = getClass();
        Object cached = data.getObjectOfType(-336063036, clazz);

        Object result;
        if (cached != null) {
            result = CollectionUtils4.cast(cached);
        } else {
            // No null check guards this list: a missing field would fail on iterator(), and
            // checkNotNullResult below requires a non-null result.
            AbstractCollection list = data.getBoolSet(-336063036);
            AbstractCollection converted = ListFactory2.createCollection(list);
            Iterator iterator = list.iterator();

            while(iterator.hasNext()) {
                GraphQLData element = (GraphQLData)CollectionUtils4.nextElement(iterator);
                ProductEntry model = new ProductEntry(element);
                converted.add(model);
            }

            result = TreeNode4.storeListCopy(data, clazz, converted, -336063036);
        }

        C4S.checkNotNullResult(result);
        return (ImmutableList)result;
    }
}
