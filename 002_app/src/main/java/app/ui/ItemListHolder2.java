/*
 * Wraps a GraphQLData node and exposes three typed item lists under three integer keys. Each
 * getter first asks the node for a list already cached under its key for this class. On a miss, it
 * reads the raw entries under that key, wraps each one in ItemWrapperA, ItemWrapperB or
 * ItemWrapperC, and stores the wrapped copy back through TreeNode4.storeListCopy. Later calls then
 * hit the cache.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class ItemListHolder2 extends PluginDataWrapper {
    public ItemListHolder2(GraphQLData graphQLData) {
        super(graphQLData);
        Preconditions.requireNonNull(graphQLData);
    }

    public final ImmutableList getPrimaryItems() {
        GraphQLData graphQLData = this.innerData;
        Class wrapperClass = getClass();
        // The same key must be used for the lookup, the raw read and the store. If one of them
        // drifts, the cache is missed on every call and the list is rebuilt.
        Object listAsObject = graphQLData.getObjectOfType(-1709980089, wrapperClass);
        Object value;
        if (listAsObject != null) {
            // A cached hit is converted with asList and returned without re-wrapping.
            value = CollectionUtils4.asList(listAsObject);
        } else {
            AbstractCollection rawList = graphQLData.getBoolSet(-1709980089);
            // The new list is sized from the raw list. An empty raw list gives an empty wrapped
            // list, which is still stored.
            AbstractCollection wrappedList = ListFactory2.newList(rawList);
            Iterator it = rawList.iterator();
            while (it.hasNext()) {
                GraphQLData item = CollectionUtils4.nextItem(it);
                wrappedList.add(new ItemWrapperA(item));
            }
            // storeListCopy both caches the wrapped list and returns the value to hand out.
            value = TreeNode4.storeListCopy(graphQLData, wrapperClass, wrappedList, -1709980089);
        }
        // The cast to ImmutableList assumes both paths produce one, and a null value fails here
        // instead of reaching callers.
        Preconditions.checkNotNull(value);
        return (ImmutableList) value;
    }

    public final ImmutableList getSecondaryItems() {
        GraphQLData graphQLData = this.innerData;
        Class wrapperClass = getClass();
        Object listAsObject = graphQLData.getObjectOfType(371587527, wrapperClass);
        Object value;
        if (listAsObject != null) {
            value = CollectionUtils4.asList(listAsObject);
        } else {
            AbstractCollection rawList = graphQLData.getBoolSet(371587527);
            AbstractCollection wrappedList = ListFactory2.newList(rawList);
            Iterator it = rawList.iterator();
            while (it.hasNext()) {
                GraphQLData item = CollectionUtils4.nextItem(it);
                // Items in this list are wrapped as ItemWrapperB.
                wrappedList.add(new ItemWrapperB(item));
            }
            value = TreeNode4.storeListCopy(graphQLData, wrapperClass, wrappedList, 371587527);
        }
        Preconditions.checkNotNull(value);
        return (ImmutableList) value;
    }

    public final ImmutableList getTertiaryItems() {
        GraphQLData graphQLData = this.innerData;
        Class wrapperClass = getClass();
        Object listAsObject = graphQLData.getObjectOfType(238514716, wrapperClass);
        Object value;
        if (listAsObject != null) {
            value = CollectionUtils4.asList(listAsObject);
        } else {
            AbstractCollection rawList = graphQLData.getBoolSet(238514716);
            AbstractCollection wrappedList = ListFactory2.newList(rawList);
            Iterator it = rawList.iterator();
            while (it.hasNext()) {
                GraphQLData item = CollectionUtils4.nextItem(it);
                // Items in this list are wrapped as ItemWrapperC.
                wrappedList.add(new ItemWrapperC(item));
            }
            value = TreeNode4.storeListCopy(graphQLData, wrapperClass, wrappedList, 238514716);
        }
        Preconditions.checkNotNull(value);
        return (ImmutableList) value;
    }
}
