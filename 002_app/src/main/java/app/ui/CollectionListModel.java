/*
 * Wraps a GraphQLData node and exposes one of its list fields as an ImmutableList of
 * CollectionEntry wrappers. The list is built on the first call and then kept in the node's
 * per-class value store. getItems() checks that store under the field key and this class. On a
 * miss it reads the raw node list, wraps each element in iteration order, copies the result into
 * an ImmutableList and stores it, so later calls return the stored list.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

import X.C4S;

public final class CollectionListModel extends PluginDataWrapper {
    public CollectionListModel(GraphQLData data) {
        C4S.checkNotNull(data);
        super(data);
    }

    public final ImmutableList getItems() {
        GraphQLData data = this.innerData;
        Class clazz = getClass();
        Object cached = data.getObjectOfType(-2039115206, clazz);

        ImmutableList result;
        if (cached != null) {
            // NullSentinel.INSTANCE in the store stands for a cached absent field and is turned
            // back into null. Any other cached value is cast to ImmutableList.
            result = cached == NullSentinel.INSTANCE ? null : (ImmutableList)cached;
        } else {
            AbstractCollection list = data.getNodeList(-2039115206);
            ImmutableList items;
            if (list != null) {
                AbstractCollection converted = ListFactory2.createCollection(list);
                Iterator iterator = list.iterator();

                while (iterator.hasNext()) {
                    GraphQLData element = (GraphQLData)CollectionUtils4.nextElement(iterator);
                    CollectionEntry model = new CollectionEntry(element);
                    converted.add(model);
                }

                items = ImmutableList.copyOf(converted);
            } else {
                // An absent field yields null, not an empty list, and that null is stored like any
                // other result.
                items = null;
            }

            cached = items;
            data.storeValue(clazz, items, -2039115206);
            result = (ImmutableList)cached;
        }

        return result;
    }
}
