/*
 * Wraps a GraphQLData record as an EntryListIntf whose entries are built once and cached in that
 * record. On first access, each child record becomes a StringListItemModel. Later calls read the
 * stored list back from the cache.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class ListOfItemsModel extends PluginDataWrapper implements EntryListIntf {
    public ListOfItemsModel(GraphQLData innerData) {
        super(innerData);
        Preconditions.requireNonNull(innerData);
    }

    @Override
    public final ImmutableList getEntries() {
        GraphQLData data = this.innerData;
        Class modelClass = this.getClass();
        // Reads the list from the cache, building and storing it on first access.
        Object cached = data.getObjectOfType(799329853, modelClass);
        Object entries;
        if (cached != null) {
            // A cache hit is passed through unwrapOptional before it is returned.
            entries = CollectionUtils4.unwrapOptional(cached);
        } else {
            // On a miss, each child record yielded by getBoolSet is wrapped in a
            // StringListItemModel, in iteration order.
            AbstractCollection children = data.getBoolSet(799329853);
            AbstractCollection models = ListFactory2.newArrayList(children);
            Iterator iterator = children.iterator();

            while (iterator.hasNext()) {
                GraphQLData child = CollectionUtils4.nextElement(iterator);
                models.add(new StringListItemModel(child));
            }

            // The value returned by storeListCopy, not the local models list, becomes the result
            // of this first access.
            entries = TreeNode4.storeListCopy(data, modelClass, models, 799329853);
        }

        // checkNotNull runs on both the cached and freshly built paths before the cast.
        Preconditions.checkNotNull(entries);
        return (ImmutableList) entries;
    }
}
