/*
 * Model wrapper that lazily turns a set of child nodes from its FieldReader2 into an ImmutableList
 * of ItemModel. The list is cached for this class under one key.
 */
package app.ui;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class CachedItemsStore
extends ModelBase4 {
    public CachedItemsStore(ComponentContext3 componentContext, FieldReader2 fieldReader) {
        super(componentContext, fieldReader);
    }

    // Returns the cached item list, building and caching it on first access.
    public final ImmutableList getCachedItems() {
        Object items;
        FieldReader2 fieldReader = this.reader;
        Class clazz = this.getClass();
        int key = 1178130893;
        // A non-null answer is a cached entry, which CollectionUtils4.unwrapCached converts back
        // to the list. Null means the list has not been built yet.
        Object cached = fieldReader.getObjectOfType(key, clazz);
        if (cached != null) {
            items = CollectionUtils4.unwrapCached(cached);
        } else {
            AbstractCollection nodes = fieldReader.getBoolSet(key);
            // The target collection is created from nodes and then filled in iteration order, one
            // ItemModel per child reader. An empty node set gives an empty list.
            AbstractCollection models = ListFactory2.newListFor(nodes);
            Iterator iterator = nodes.iterator();
            while (iterator.hasNext()) {
                FieldReader2 childReader = CollectionUtils4.nextReader(iterator);
                models.add(new ItemModel(null, childReader));
            }
            // The copy returned by storeListCopy becomes the result, not models itself.
            items = FieldReader2.storeListCopy(fieldReader, clazz, models, key);
        }
        // Both the cached path and the freshly built path must yield non-null before the cast.
        NullChecks.checkNotNull(items);
        return (ImmutableList)items;
    }
}
