/*
 * Wraps a GraphQLData record and exposes a list of children as LabelModel objects. The list is
 * built on first access and then read back from a cache kept in the same record.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class NestedListModel extends PluginDataWrapper implements GraphQLModelInterface {
    public NestedListModel(GraphQLData innerData) {
        super(innerData);
        Preconditions.requireNonNull(innerData);
    }

    public final ImmutableList getItems() {
        GraphQLData data = this.innerData;
        Class modelClass = this.getClass();
        // Reads the list from the cache, building and storing it on first access.
        Object cached = data.getObjectOfType(100526016, modelClass);
        Object items;
        if (cached != null) {
            // A cached value is passed through unwrapOptional instead of being used as is.
            items = CollectionUtils4.unwrapOptional(cached);
        } else {
            // On a miss, each child from getBoolSet becomes a LabelModel in iteration order.
            AbstractCollection children = data.getBoolSet(100526016);
            AbstractCollection models = ListFactory2.newArrayList(children);
            Iterator iterator = children.iterator();

            while (iterator.hasNext()) {
                GraphQLData child = CollectionUtils4.nextElement(iterator);
                models.add(new LabelModel(child));
            }

            // The list is handed to storeListCopy, and its return value, rather than models, is
            // what gets cast and returned.
            items = TreeNode4.storeListCopy(data, modelClass, models, 100526016);
        }

        // Unlike the entries getter of ListOfItemsModel, there is no checkNotNull step before the
        // cast here.
        return ObjectHelpers.castImmutableList(items);
    }
}
